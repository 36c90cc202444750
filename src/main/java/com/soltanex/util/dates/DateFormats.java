/*
 * Prints DateTimes through one shared Joda formatter with a fixed-width, year-first pattern. Joda
 * formatters are immutable, so the static instance can be shared across threads.
 */
package com.soltanex.util.dates;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateFormats {

	private static final DateTimeFormatter SORTABLE_DATE_TIME = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

	private DateFormats() {
		// purely static utility class
	}

	/**
	 * Printed in the DateTime's own zone; text order is time order.
	 */
	public static String formatSortableDateTime(final DateTime dateTime) {
		return SORTABLE_DATE_TIME.print(dateTime);
	}

}
