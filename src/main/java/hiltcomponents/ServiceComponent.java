package hiltcomponents;

/**
 * Child of SingletonComponent directly; service bindings cannot see activity-level bindings.
 */
@scopes.ServiceScoped
@dagger.hilt.DefineComponent(parent = singleton.SingletonComponent.class)
public interface ServiceComponent {
}
