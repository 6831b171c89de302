package com.garritix.lib;

public class riruru
{
	private static java.util.Calendar calendar = java.util.Calendar.getInstance();
	
	// True once today's date, read as a yyyyMMdd number, is past the given date.
	public static boolean cekexp(final double _date)
	{
		// Reassigned on every call so the check reads the current time rather than the time the
		// class was loaded.
		calendar = java.util.Calendar.getInstance();
		// Year, month, day order makes a later day always give a larger number.
		return Double.parseDouble(new java.text.SimpleDateFormat("yyyyMMdd").format(calendar.getTime())) > _date;
	}
}
