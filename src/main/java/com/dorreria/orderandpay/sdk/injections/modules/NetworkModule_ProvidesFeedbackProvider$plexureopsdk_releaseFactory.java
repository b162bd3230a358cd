/*
 * Supplies a FeedbackProvider by resolving a FeedbackRepository and passing it to NetworkModule's
 * providesFeedbackProvider$plexureopsdk_release. Each get() runs provideInstance and then the
 * proxy method. The repository is therefore requested anew on every call, and the module's result
 * is checked for null before it is returned. The FeedbackRepository comes from the feedback
 * repository factory in this package.
 */
package com.dorreria.orderandpay.sdk.injections.modules;

import com.dorreria.orderandpay.sdk.feedback.FeedbackProvider;
import com.dorreria.orderandpay.sdk.feedback.FeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesFeedbackProvider$plexureopsdk_releaseFactory implements Factory<FeedbackProvider> {
  private final NetworkModule module;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public NetworkModule_ProvidesFeedbackProvider$plexureopsdk_releaseFactory(NetworkModule module, Provider<FeedbackRepository> feedbackRepositoryProvider) {  
    this.module = module;  
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;  
  }

  @Override
  public FeedbackProvider get() {  
  return provideInstance(module, feedbackRepositoryProvider);  
  }

  public static FeedbackProvider provideInstance(NetworkModule module, Provider<FeedbackRepository> feedbackRepositoryProvider) {  
  return proxyProvidesFeedbackProvider$plexureopsdk_release(module, feedbackRepositoryProvider.get());  
  }

  public static NetworkModule_ProvidesFeedbackProvider$plexureopsdk_releaseFactory create(NetworkModule module, Provider<FeedbackRepository> feedbackRepositoryProvider) {  
    return new NetworkModule_ProvidesFeedbackProvider$plexureopsdk_releaseFactory(module, feedbackRepositoryProvider);  
  }

  public static FeedbackProvider proxyProvidesFeedbackProvider$plexureopsdk_release(NetworkModule instance, FeedbackRepository feedbackRepository) {  
    // checkNotNull throws NullPointerException with the given message when the module method
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.providesFeedbackProvider$plexureopsdk_release(feedbackRepository), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
