/*
 * Builds a FeedbackRepository from an IRemoteFeedbackSource through NetworkModule's
 * providesFeedbackRepository$plexureopsdk_release. get() passes the stored module and source
 * provider to provideInstance, which resolves one source and calls the proxy method. The proxy
 * invokes the module and rejects a null result. The repository it returns is the type the feedback
 * provider factory in this package takes.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import com.dorreria.orderandpay.sdk.feedback.FeedbackRepository;
import com.dorreria.orderandpay.sdk.feedback.sources.IRemoteFeedbackSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesFeedbackRepository$plexureopsdk_releaseFactory implements Factory<FeedbackRepository> {
  private final NetworkModule module;

  private final Provider<IRemoteFeedbackSource> remoteFeedbackSourceProvider;

  public NetworkModule_ProvidesFeedbackRepository$plexureopsdk_releaseFactory(NetworkModule module, Provider<IRemoteFeedbackSource> remoteFeedbackSourceProvider) {  
    this.module = module;  
    this.remoteFeedbackSourceProvider = remoteFeedbackSourceProvider;  
  }

  @Override
  public FeedbackRepository get() {  
  return provideInstance(module, remoteFeedbackSourceProvider);  
  }

  public static FeedbackRepository provideInstance(NetworkModule module, Provider<IRemoteFeedbackSource> remoteFeedbackSourceProvider) {  
  // The remote source is resolved here, inside each call, so building this factory creates no
  // source; one is requested only when a repository is.
  return proxyProvidesFeedbackRepository$plexureopsdk_release(module, remoteFeedbackSourceProvider.get());  
  }

  public static NetworkModule_ProvidesFeedbackRepository$plexureopsdk_releaseFactory create(NetworkModule module, Provider<IRemoteFeedbackSource> remoteFeedbackSourceProvider) {  
    return new NetworkModule_ProvidesFeedbackRepository$plexureopsdk_releaseFactory(module, remoteFeedbackSourceProvider);  
  }

  public static FeedbackRepository proxyProvidesFeedbackRepository$plexureopsdk_release(NetworkModule instance, IRemoteFeedbackSource remoteFeedbackSource) {  
    return Preconditions.checkNotNull(instance.providesFeedbackRepository$plexureopsdk_release(remoteFeedbackSource), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
