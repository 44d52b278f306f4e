/*
 * Fills the card-section field of an ActivateCardManuallyFragment after the fragment already
 * exists. injectMembers takes one value from the stored provider and passes it to the static
 * injectCalriFenCardSection, which writes the field directly. Because this is field injection, the
 * field is unset until injectMembers runs, so the fragment must not read it before then.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments;

import com.zensavan.claro.pay.utilsclaro.claro_pay_card_section.CalriFenCardSection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateCardManuallyFragment_MembersInjector implements MembersInjector<ActivateCardManuallyFragment> {
  private final Provider<CalriFenCardSection> calriFenCardSectionProvider;

  public ActivateCardManuallyFragment_MembersInjector(
      Provider<CalriFenCardSection> calriFenCardSectionProvider) {
    this.calriFenCardSectionProvider = calriFenCardSectionProvider;
  }

  public static MembersInjector<ActivateCardManuallyFragment> create(
      Provider<CalriFenCardSection> calriFenCardSectionProvider) {
    return new ActivateCardManuallyFragment_MembersInjector(calriFenCardSectionProvider);
  }

  @Override
  public void injectMembers(ActivateCardManuallyFragment instance) {
    injectCalriFenCardSection(instance, calriFenCardSectionProvider.get());
  }

  public static void injectCalriFenCardSection(ActivateCardManuallyFragment instance,
      CalriFenCardSection calriFenCardSection) {
    instance.calriFenCardSection = calriFenCardSection;
  }
}
