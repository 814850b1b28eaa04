package hiltcomponents;

/**
 * Child of ActivityRetainedComponent, so ViewModels cannot depend on ActivityComponent bindings.
 */
@scopes.ViewModelScoped
@dagger.hilt.DefineComponent(parent = ActivityRetainedComponent.class)
public interface ViewModelComponent {
}
