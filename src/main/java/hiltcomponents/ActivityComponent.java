package hiltcomponents;

/**
 * Child of ActivityRetainedComponent; ActivityScoped bindings get one instance per
 * ActivityComponent.
 */
@dagger.hilt.android.scopes.ActivityScoped
@dagger.hilt.DefineComponent(parent = ActivityRetainedComponent.class)
public interface ActivityComponent {
}
