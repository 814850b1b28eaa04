package hiltcomponents;

/**
 * Child of SingletonComponent and parent of ActivityComponent and ViewModelComponent.
 */
@dagger.hilt.android.scopes.ActivityRetainedScoped
@dagger.hilt.DefineComponent(parent = dagger.hilt.components.SingletonComponent.class)
public interface ActivityRetainedComponent {
}
