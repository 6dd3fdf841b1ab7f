/*
 * Maps a country name string to the drawable resource id of its flag, through one shared instance.
 * Callers get the instance from getInstance, or install their own with setInstance, then call
 * getCounrtyImgId with the name. The lookup is a fixed chain of exact string comparisons, and it
 * keeps no state between calls.
 */
package com.synero.gfresh.util;

import com.synero.gfresh.R;

/**
 * Maps a country name to the drawable id of its flag.
 */
public class CountryIdInstance {
	/**
	 * Shared instance that getInstance creates lazily on first use and that setInstance can
	 * replace.
	 */
	private static CountryIdInstance instance;

	/**
	 * Creates the instance on the first call only, so every later call returns the same object
	 * until setInstance changes it.
	 */
	public static CountryIdInstance getInstance() {
		if (instance == null) {
			instance = new CountryIdInstance();
		}
		return instance;
	}

	/**
	 * Replaces the shared instance. Passing null makes the next getInstance call build a new one.
	 */
	public static void setInstance(CountryIdInstance instance) {
		CountryIdInstance.instance = instance;
	}

	/**
	 * Compares the name for an exact, case-sensitive match against each literal in turn and keeps
	 * the first hit. A name that matches nothing returns 0, which is never a valid resource id, so
	 * callers must treat 0 as "no flag". A null name throws NullPointerException at the first
	 * equals call.
	 */
	public int getCounrtyImgId(String country) {
		int countryId = 0;
		if (country.equals("\u963f\u6839\u5ef7")) {
			countryId = R.drawable.flag_agenting;
		} else if (country.equals("\u6fb3\u6d32")) {
			countryId = R.drawable.flag_aozhou;
		} else if (country.equals("\u7231\u5c14\u5170")) {
			countryId = R.drawable.flag_aerlan;
		} else if (country.equals("\u6fb3\u5927\u5229\u4e9a")) {
			countryId = R.drawable.flag_aozhou;
		} else if (country.equals("\u5df4\u57fa\u65af\u5766")) {
			countryId = R.drawable.flag_bajisitan;
		} else if (country.equals("\u6bd4\u5229\u65f6")) {
			countryId = R.drawable.flag_bilishi;
		} else if (country.equals("\u5fb7\u56fd")) {
			countryId = R.drawable.flag_deguo;
		} else if (country.equals("\u4fc4\u7f57\u65af")) {
			countryId = R.drawable.flag_eluosi;
		} else if (country.equals("\u5384\u74dc\u591a\u5c14")) {
			countryId = R.drawable.flag_eguaduoer;
		} else if (country.equals("\u6cd5\u56fd")) {
			countryId = R.drawable.flag_faguo;
		} else if (country.equals("\u83f2\u5f8b\u5bbe")) {
			countryId = R.drawable.flag_feilvbin;
		} else if (country.equals("\u97e9\u56fd")) {
			countryId = R.drawable.flag_hanguo;
		} else if (country.equals("\u8377\u5170")) {
			countryId = R.drawable.flag_helan;
		} else if (country.equals("\u52a0\u62ff\u5927")) {
			countryId = R.drawable.flag_jianada;
		} else if (country.equals("\u7f8e\u56fd")) {
			countryId = R.drawable.flag_meiguo;
		} else if (country.equals("\u5b5f\u62c9\u52a0")) {
			countryId = R.drawable.flag_mengjiala;
		} else if (country.equals("\u58a8\u897f\u54e5")) {
			countryId = R.drawable.flag_moxige;
		} else if (country.equals("\u7eb3\u7c73\u6bd4\u4e9a")) {
			countryId = R.drawable.flag_namibiya;
		} else if (country.equals("\u5357\u975e")) {
			countryId = R.drawable.flag_nanfei;
		} else if (country.equals("\u53f0\u6e7e")) {
			countryId = R.drawable.flag_taiwan;
		} else if (country.equals("\u6cf0\u56fd")) {
			countryId = R.drawable.flag_taiguo;
		} else if (country.equals("\u5766\u6851\u5c3c\u4e9a")) {
			countryId = R.drawable.flag_tansangniya;
		} else if (country.equals("\u897f\u73ed\u7259")) {
			countryId = R.drawable.flag_xibanya;
		} else if (country.equals("\u9999\u6e2f")) {
			countryId = R.drawable.flag_xianggang;
		} else if (country.equals("\u65b0\u897f\u5170")) {
			countryId = R.drawable.flag_xixilan;
		} else if (country.equals("\u5370\u5ea6")) {
			countryId = R.drawable.flag_yindu;
		} else if (country.equals("\u8d8a\u5357")) {
			countryId = R.drawable.flag_yenan;
		} else if (country.equals("\u667a\u5229")) {
			countryId = R.drawable.flag_zhili;
		}
		// Still 0 here if no branch matched.
		return countryId;
	}

}
