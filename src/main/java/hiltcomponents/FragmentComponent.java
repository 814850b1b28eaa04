package hiltcomponents;

/**
 * Child of ActivityComponent, so fragment bindings can use activity-scoped ones.
 */
@dagger.hilt.android.scopes.FragmentScoped
@dagger.hilt.DefineComponent(parent = ActivityComponent.class)
public interface FragmentComponent {
}
