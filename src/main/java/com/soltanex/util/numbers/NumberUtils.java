/*
 * Factories for locale-aware java.text NumberFormats: a plain integer format, and a grouped
 * decimal format fixed to one count of fraction digits.
 */
package com.soltanex.util.numbers;

import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {

	private NumberUtils() {
		// purely static utility class
	}

	public static NumberFormat createIntegerFormat(final Locale locale) {
		return NumberFormat.getIntegerInstance(locale);
	}

	/**
	 * Grouped number with exactly fractionDigits decimals and no currency sign.
	 */
	public static NumberFormat createMoneyFormat(final Locale locale, final int fractionDigits) {
		final NumberFormat format = NumberFormat.getNumberInstance(locale);
		// Minimum and maximum are set equal, so with 2 digits 89.999 rounds to 90.00 and 0.5 pads
		// to 0.50.
		format.setMinimumFractionDigits(fractionDigits);
		format.setMaximumFractionDigits(fractionDigits);
		return format;
	}

}
