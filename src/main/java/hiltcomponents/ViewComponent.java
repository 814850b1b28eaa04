package hiltcomponents;

/**
 * Child of ActivityComponent; for views attached to an activity without a fragment.
 */
@dagger.hilt.android.scopes.ViewScoped
@dagger.hilt.DefineComponent(parent = ActivityComponent.class)
public interface ViewComponent {
}
