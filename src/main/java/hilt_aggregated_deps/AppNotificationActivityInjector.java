package hilt_aggregated_deps;

/**
 * The entry point name is spelled AppNotifaicationActivity; it must match that class name exactly.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.app.AppNotifaicationActivity_GeneratedInjector")
public class AppNotificationActivityInjector {
}
