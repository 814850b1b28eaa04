package hiltcomponents;

/**
 * Child of SingletonComponent directly; service bindings cannot see activity-level bindings.
 */
@dagger.hilt.android.scopes.ServiceScoped
@dagger.hilt.DefineComponent(parent = dagger.hilt.components.SingletonComponent.class)
public interface ServiceComponent {
}
