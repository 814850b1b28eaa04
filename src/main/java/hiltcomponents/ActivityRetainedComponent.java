package hiltcomponents;

/**
 * Child of SingletonComponent and parent of ActivityComponent and ViewModelComponent.
 */
@scopes.ActivityRetainedScoped
@dagger.hilt.DefineComponent(parent = singleton.SingletonComponent.class)
public interface ActivityRetainedComponent {
}
