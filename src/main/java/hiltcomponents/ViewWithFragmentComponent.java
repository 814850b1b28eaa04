package hiltcomponents;

/**
 * Same ViewScoped scope as ViewComponent, but parented by FragmentComponent to reach fragment
 * bindings.
 */
@dagger.hilt.android.scopes.ViewScoped
@dagger.hilt.DefineComponent(parent = FragmentComponent.class)
public interface ViewWithFragmentComponent {
}
