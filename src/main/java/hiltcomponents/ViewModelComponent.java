package hiltcomponents;

/**
 * Child of ActivityRetainedComponent, so ViewModels cannot depend on ActivityComponent bindings.
 */
@dagger.hilt.android.scopes.ViewModelScoped
@dagger.hilt.DefineComponent(parent = ActivityRetainedComponent.class)
public interface ViewModelComponent {
}
