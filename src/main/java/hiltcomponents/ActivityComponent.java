package hiltcomponents;

/**
 * Child of ActivityRetainedComponent; ActivityScoped bindings get one instance per
 * ActivityComponent.
 */
@scopes.ActivityScoped
@dagger.hilt.DefineComponent(parent = ActivityRetainedComponent.class)
public interface ActivityComponent {
}
