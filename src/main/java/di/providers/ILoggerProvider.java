/*
 * Returns AppModule's ILogger adapter onto Timber, rejecting a null result.
 */
package di.providers;

public final class ILoggerProvider {
  public static com.gojek.courier.logging.ILogger provideILogger() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideILogger());
  }
}
