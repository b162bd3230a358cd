/*
 * Supplies FeedbackRepository instances by resolving a remote feedback source from its one
 * Provider and passing it to the constructor. Each get() creates a fresh repository, and any
 * sharing of the source is left to the Provider.
 */
package com.dorreria.orderandpay.sdk.feedback;

import com.dorreria.orderandpay.sdk.feedback.sources.IRemoteFeedbackSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final Provider<IRemoteFeedbackSource> feedbackRemoteSourceProvider;

  public FeedbackRepository_Factory(
      Provider<IRemoteFeedbackSource> feedbackRemoteSourceProvider) {
    this.feedbackRemoteSourceProvider = feedbackRemoteSourceProvider;
  }

  @Override
  public FeedbackRepository get() {
    return provideInstance(feedbackRemoteSourceProvider);
  }

  /**
   * One get() on the source Provider per repository built; if that Provider does not cache, each
   * repository gets its own source.
   */
  public static FeedbackRepository provideInstance(
      Provider<IRemoteFeedbackSource> feedbackRemoteSourceProvider) {
    return new FeedbackRepository(feedbackRemoteSourceProvider.get());
  }

  public static FeedbackRepository_Factory create(
      Provider<IRemoteFeedbackSource> feedbackRemoteSourceProvider) {
    return new FeedbackRepository_Factory(feedbackRemoteSourceProvider);
  }

  public static FeedbackRepository newFeedbackRepository(
      IRemoteFeedbackSource feedbackRemoteSource) {
    return new FeedbackRepository(feedbackRemoteSource);
  }
}
