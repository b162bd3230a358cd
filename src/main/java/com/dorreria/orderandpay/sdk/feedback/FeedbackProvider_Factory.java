/*
 * Supplies FeedbackProvider instances by resolving a FeedbackRepository from its single Provider
 * on each get(). Nothing is cached, so each call yields a new provider object.
 */
package com.dorreria.orderandpay.sdk.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackProvider_Factory implements Factory<FeedbackProvider> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public FeedbackProvider_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public FeedbackProvider get() {
    return provideInstance(feedbackRepositoryProvider);
  }

  /**
   * Whether the repository is shared across calls depends entirely on the Provider supplied, not
   * on this factory.
   */
  public static FeedbackProvider provideInstance(
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new FeedbackProvider(feedbackRepositoryProvider.get());
  }

  public static FeedbackProvider_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new FeedbackProvider_Factory(feedbackRepositoryProvider);
  }

  public static FeedbackProvider newFeedbackProvider(FeedbackRepository feedbackRepository) {
    return new FeedbackProvider(feedbackRepository);
  }
}
