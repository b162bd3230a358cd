/*
 * Builds one dependency graph per component instance. The Builder collects a NetworkModule and a
 * UtilsModule. initialize() chains the SSL pinning certificate, logging interceptor and headers
 * into an OkHttpClient, then one shared Retrofit, then a remote source, repository and provider
 * for each of stores, configuration, authentication, orders and feedback. inject() pulls those
 * five providers plus a ResourcesUtil and hands them to a DorreriaOrderPay through its members
 * injector. The cached objects are first requested when inject runs.
 */
package com.dorreria.orderandpay.sdk.injections.component;

import com.dorreria.orderandpay.sdk.DorreriaOrderPay;
import com.dorreria.orderandpay.sdk.DorreriaOrderPay_MembersInjector;
import com.dorreria.orderandpay.sdk.authentication.AuthenticationProvider;
import com.dorreria.orderandpay.sdk.authentication.AuthenticationRepository;
import com.dorreria.orderandpay.sdk.authentication.sources.IRemoteAuthenticationSource;
import com.dorreria.orderandpay.sdk.configuration.ConfigurationProvider;
import com.dorreria.orderandpay.sdk.configuration.ConfigurationRepository;
import com.dorreria.orderandpay.sdk.configuration.sources.IRemoteConfigurationSource;
import com.dorreria.orderandpay.sdk.feedback.FeedbackProvider;
import com.dorreria.orderandpay.sdk.feedback.FeedbackRepository;
import com.dorreria.orderandpay.sdk.feedback.sources.IRemoteFeedbackSource;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesAuthenticationProvider$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesAuthenticationRepository$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesConfigurationProvider$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesConfigurationRepository$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesFeedbackProvider$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesFeedbackRepository$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesHeadersFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesLoggingInterceptorFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesOkHttpClient$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesOrdersProvider$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesOrdersRepository$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesRemoteAuthenticationSource$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesRemoteConfigurationsSource$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesRemoteFeedBackSource$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesRemoteOrdersSource$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesRemoteStoreSource$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesRetrofit$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesSSLPinningCertificateFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesStoresProvider$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule_ProvidesStoresRepository$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.injections.modules.UtilsModule;
import com.dorreria.orderandpay.sdk.injections.modules.UtilsModule_ProvidesResourcesProvider$plexureopsdk_releaseFactory;
import com.dorreria.orderandpay.sdk.orders.OrdersProvider;
import com.dorreria.orderandpay.sdk.orders.OrdersRepository;
import com.dorreria.orderandpay.sdk.orders.sources.IRemoteOrdersSource;
import com.dorreria.orderandpay.sdk.stores.StoresProvider;
import com.dorreria.orderandpay.sdk.stores.StoresRepository;
import com.dorreria.orderandpay.sdk.stores.sources.IRemoteStoresSource;
import com.dorreria.orderandpay.sdk.utils.ResourcesUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires the SDK object graph from a NetworkModule and a UtilsModule and injects the resulting
 * providers into DorreriaOrderPay. Most bindings are wrapped in DoubleCheck, so each is built at
 * most once per component instance.
 */
public final class DaggerDorreriaOrderPayComponent implements DorreriaOrderPayComponent {
  /**
   * Built from UtilsModule alone and linked to nothing in the network chain, so its place in
   * initialize has no ordering constraint.
   */
  private Provider<ResourcesUtil> providesResourcesProvider$plexureopsdk_releaseProvider;

  /**
   * This and the next three fields hold bare factories rather than DoubleCheck wrappers, so each
   * get() on them runs the module method again. In this graph they feed only the OkHttpClient
   * factory, whose sole consumer is the cached Retrofit binding.
   */
  private NetworkModule_ProvidesSSLPinningCertificateFactory providesSSLPinningCertificateProvider;

  private NetworkModule_ProvidesLoggingInterceptorFactory providesLoggingInterceptorProvider;

  private NetworkModule_ProvidesHeadersFactory providesHeadersProvider;

  private NetworkModule_ProvidesOkHttpClient$plexureopsdk_releaseFactory
      providesOkHttpClient$plexureopsdk_releaseProvider;

  /**
   * Shared by all five remote source bindings, so every feature talks through the same Retrofit
   * instance and the client beneath it.
   */
  private Provider<Retrofit> providesRetrofit$plexureopsdk_releaseProvider;

  private Provider<IRemoteStoresSource> providesRemoteStoreSource$plexureopsdk_releaseProvider;

  private Provider<StoresRepository> providesStoresRepository$plexureopsdk_releaseProvider;

  private Provider<StoresProvider> providesStoresProvider$plexureopsdk_releaseProvider;

  private Provider<IRemoteConfigurationSource>
      providesRemoteConfigurationsSource$plexureopsdk_releaseProvider;

  private Provider<ConfigurationRepository> providesConfigurationRepository$plexureopsdk_releaseProvider;

  private Provider<ConfigurationProvider> providesConfigurationProvider$plexureopsdk_releaseProvider;

  private Provider<IRemoteAuthenticationSource>
      providesRemoteAuthenticationSource$plexureopsdk_releaseProvider;

  private Provider<AuthenticationRepository> providesAuthenticationRepository$plexureopsdk_releaseProvider;

  private Provider<AuthenticationProvider> providesAuthenticationProvider$plexureopsdk_releaseProvider;

  private Provider<IRemoteOrdersSource> providesRemoteOrdersSource$plexureopsdk_releaseProvider;

  private Provider<OrdersRepository> providesOrdersRepository$plexureopsdk_releaseProvider;

  private Provider<OrdersProvider> providesOrdersProvider$plexureopsdk_releaseProvider;

  private Provider<IRemoteFeedbackSource> providesRemoteFeedBackSource$plexureopsdk_releaseProvider;

  private Provider<FeedbackRepository> providesFeedbackRepository$plexureopsdk_releaseProvider;

  private Provider<FeedbackProvider> providesFeedbackProvider$plexureopsdk_releaseProvider;

  /**
   * Private so that a component exists only through Builder.build(), which has already checked
   * that both modules are set before initialize reads them.
   */
  private DaggerDorreriaOrderPayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create call captures the provider fields passed to it at that
   * moment, so a field must be assigned before any later factory receives it. For example, moving
   * the Retrofit assignment below the stores source assignment would hand the stores source
   * factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.providesSSLPinningCertificateProvider =
        NetworkModule_ProvidesSSLPinningCertificateFactory.create(builder.networkModule);
    this.providesLoggingInterceptorProvider =
        NetworkModule_ProvidesLoggingInterceptorFactory.create(builder.networkModule);
    this.providesHeadersProvider = NetworkModule_ProvidesHeadersFactory.create(builder.networkModule);
    // The three bare factories go in as Providers, so their module methods run whenever a client
    // is built, not once per component.
    this.providesOkHttpClient$plexureopsdk_releaseProvider =
        NetworkModule_ProvidesOkHttpClient$plexureopsdk_releaseFactory.create(
            builder.networkModule,
            providesSSLPinningCertificateProvider,
            providesLoggingInterceptorProvider,
            providesHeadersProvider);
    // DoubleCheck keeps the first result. The HTTP client chain underneath is therefore built when
    // Retrofit is first needed and reused afterwards.
    this.providesRetrofit$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRetrofit$plexureopsdk_releaseFactory.create(
                builder.networkModule, providesOkHttpClient$plexureopsdk_releaseProvider));
    // Each feature follows the same cached three-step chain: remote source from Retrofit,
    // repository from that source, provider from that repository.
    this.providesRemoteStoreSource$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRemoteStoreSource$plexureopsdk_releaseFactory.create(
                builder.networkModule, providesRetrofit$plexureopsdk_releaseProvider));
    this.providesStoresRepository$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesStoresRepository$plexureopsdk_releaseFactory.create(
                builder.networkModule, providesRemoteStoreSource$plexureopsdk_releaseProvider));
    this.providesStoresProvider$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesStoresProvider$plexureopsdk_releaseFactory.create(
                builder.networkModule, providesStoresRepository$plexureopsdk_releaseProvider));
    this.providesRemoteConfigurationsSource$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRemoteConfigurationsSource$plexureopsdk_releaseFactory.create(
                builder.networkModule, providesRetrofit$plexureopsdk_releaseProvider));
    // Only the NetworkModule and the remote source provider are passed in, so any other input the
    // repository needs has to come from the module instance itself.
    this.providesConfigurationRepository$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesConfigurationRepository$plexureopsdk_releaseFactory.create(
                builder.networkModule,
                providesRemoteConfigurationsSource$plexureopsdk_releaseProvider));
    this.providesConfigurationProvider$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesConfigurationProvider$plexureopsdk_releaseFactory.create(
                builder.networkModule,
                providesConfigurationRepository$plexureopsdk_releaseProvider));
    this.providesRemoteAuthenticationSource$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRemoteAuthenticationSource$plexureopsdk_releaseFactory.create(
                builder.networkModule, providesRetrofit$plexureopsdk_releaseProvider));
    this.providesAuthenticationRepository$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesAuthenticationRepository$plexureopsdk_releaseFactory.create(
                builder.networkModule,
                providesRemoteAuthenticationSource$plexureopsdk_releaseProvider));
    this.providesAuthenticationProvider$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesAuthenticationProvider$plexureopsdk_releaseFactory.create(
                builder.networkModule,
                providesAuthenticationRepository$plexureopsdk_releaseProvider));
    this.providesRemoteOrdersSource$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRemoteOrdersSource$plexureopsdk_releaseFactory.create(
                builder.networkModule, providesRetrofit$plexureopsdk_releaseProvider));
    this.providesOrdersRepository$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesOrdersRepository$plexureopsdk_releaseFactory.create(
                builder.networkModule,
                providesRemoteOrdersSource$plexureopsdk_releaseProvider));
    this.providesOrdersProvider$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesOrdersProvider$plexureopsdk_releaseFactory.create(
                builder.networkModule, providesOrdersRepository$plexureopsdk_releaseProvider));
    this.providesRemoteFeedBackSource$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRemoteFeedBackSource$plexureopsdk_releaseFactory.create(
                builder.networkModule, providesRetrofit$plexureopsdk_releaseProvider));
    this.providesFeedbackRepository$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesFeedbackRepository$plexureopsdk_releaseFactory.create(
                builder.networkModule, providesRemoteFeedBackSource$plexureopsdk_releaseProvider));
    this.providesFeedbackProvider$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesFeedbackProvider$plexureopsdk_releaseFactory.create(
                builder.networkModule, providesFeedbackRepository$plexureopsdk_releaseProvider));
    // Has no dependency on other bindings, yet it is still cached once per component like the
    // rest.
    this.providesResourcesProvider$plexureopsdk_releaseProvider =
        DoubleCheck.provider(
            UtilsModule_ProvidesResourcesProvider$plexureopsdk_releaseFactory.create(
                builder.utilsModule));
  }

  /**
   * Can be called repeatedly or on different DorreriaOrderPay objects. Every binding it injects is
   * DoubleCheck-cached, so all calls on one component receive the same provider instances.
   */
  @Override
  public void inject(DorreriaOrderPay dorreriaOrderPay) {
    injectDorreriaOrderPay(dorreriaOrderPay);
  }

  private DorreriaOrderPay injectDorreriaOrderPay(DorreriaOrderPay instance) {
    // The stores get() comes first and so triggers the Retrofit chain. The later providers reuse
    // that cached Retrofit. If building any binding throws, the exception leaves inject and the
    // setters after it do not run.
    DorreriaOrderPay_MembersInjector.injectStoresProvider(
        instance, providesStoresProvider$plexureopsdk_releaseProvider.get());
    DorreriaOrderPay_MembersInjector.injectConfigurationProvider(
        instance, providesConfigurationProvider$plexureopsdk_releaseProvider.get());
    DorreriaOrderPay_MembersInjector.injectAuthenticationProvider(
        instance, providesAuthenticationProvider$plexureopsdk_releaseProvider.get());
    DorreriaOrderPay_MembersInjector.injectOrdersProvider(
        instance, providesOrdersProvider$plexureopsdk_releaseProvider.get());
    DorreriaOrderPay_MembersInjector.injectFeedbackProvider(
        instance, providesFeedbackProvider$plexureopsdk_releaseProvider.get());
    DorreriaOrderPay_MembersInjector.injectResourcesUtil(
        instance, providesResourcesProvider$plexureopsdk_releaseProvider.get());
    return instance;
  }

  /**
   * Holds the two required modules. Each setter returns the builder for chaining, and calling a
   * setter again replaces the module before build().
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private UtilsModule utilsModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing module's class. NetworkModule is checked
     * first, so when both are missing only NetworkModule is reported.
     */
    public DorreriaOrderPayComponent build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (utilsModule == null) {
        throw new IllegalStateException(UtilsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDorreriaOrderPayComponent(this);
    }

    /**
     * Null is rejected here at the call site through Preconditions.checkNotNull, not left for
     * build(), so a null argument throws instead of producing the must-be-set message.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Same null check as networkModule. A UtilsModule is required even though only the
     * ResourcesUtil binding uses it.
     */
    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }
  }
}
