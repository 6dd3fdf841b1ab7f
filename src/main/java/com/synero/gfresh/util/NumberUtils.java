/*
 * Formats doubles and strings as price or fixed-decimal text and reads an integer from a TextView.
 * Each format call builds a new DecimalFormat, which rounds half-even and, except in format2Price,
 * uses the default locale's separators.
 */
package com.synero.gfresh.util;

import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtils {
	/** 
	 * 前面加￥的,保留两位小数 
	 */  
	public static String formatPrice(double price){  
		// Example: 12.5 gives "￥12.50"; 0.125 gives "￥0.12" because half-even rounding keeps the
		// even digit; in a locale with a comma decimal separator 12.5 gives "￥12,50".
		return "￥" + new DecimalFormat("0.00").format(price);  
	}  
	/** 
	 * 前面加$的,保留两位小数 
	 */  
	public static String formatPriceEN(double price){
		return "$" + new DecimalFormat("0.00").format(price);
	}
	/**
	 * 保留两位小数,返回double
	 */  
	public static double format2Price(double price){
			// Formatted with US symbols so the decimal separator is always a dot and the text parses.
			return Double.parseDouble(new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(price));
	  }  
      
    /** 
	 * 前面加￥的,string 
	 */  
	public static String formatPrice(String price){  
		// No formatting or rounding: the string is appended as given, and null yields "￥null".
		return "￥" +price;  
	}  
	/**
	 * 整型保留
	 */
	public static String formatInteger(double value){
		
		// No decimals, half-even: 2.5 gives "2", 3.5 gives "4".
		return new DecimalFormat("0").format(value);
	}
    
	/**
	 * 得到数字
	 */
	public static int getNum(TextView tv){
		
		// Surrounding spaces are trimmed first; empty or non-integer text such as "3.0" throws
		// NumberFormatException.
		return Integer.valueOf(tv.getText().toString().trim());
	}
	
	/**
	 * Fixed four, three and two decimal places, e.g. 2.71828 gives "2.7183" here.
	 */
	public static String formatNumFour(double price){
		return new DecimalFormat("0.0000").format(price);
	}
	public static String formatNumThree(double price){
		return new DecimalFormat("0.000").format(price);
	}
	public static String formatNumTwo(double price){
		return new DecimalFormat("0.00").format(price);
	}
}
