/*
 * Sets up app storage and the image picker at startup. initApp must run first: it builds and
 * creates the files/ and images/ folders under external storage, hands the images folder to
 * GImageLoader, and sets up GalleryFinal with camera, edit, square crop, rotate and preview, using
 * UILImageLoader. The paths live in static fields, so the getters return empty strings until
 * initApp has run.
 */
package com.synero.gfresh.common;

import android.content.Context;
import android.os.Environment;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;

import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.UILImageLoader;

import java.io.File;

public class AppConfig {

	/**
	 * MB is 1,048,576, so the two limits work out to 104,857,600 and 524,288,000 bytes, both
	 * within int range.
	 */
	private static int MB = 1024 * 1024;
	private static final int FREE_SD_SPACE_NEEDED_TO_CACHE = 100 * MB;
	private static final int MAX_CACHE_SIZE = 500 * MB;

	private static String rootPath = "";
	private static String filePath = "";
	private static String imagePath = "";

	public static void initApp(Context context) {
		initDir(context);
		GImageLoader.initImageLoader(context, new File(imagePath));

		// 设置主题样式
		ThemeConfig theme = new ThemeConfig.Builder().build();

		FunctionConfig functionConfig = new FunctionConfig.Builder().setEnableCamera(true).setEnableEdit(true)
				.setEnableCrop(true).setEnableRotate(true).setCropSquare(true).setEnablePreview(true).build();

		CoreConfig coreConfig = new CoreConfig.Builder(context, new UILImageLoader(), theme).setFunctionConfig(
				functionConfig).build();
		GalleryFinal.init(coreConfig);

	}

	private static void initDir(Context context) {
		// For package name p, root becomes <external storage>/p/, and files/ and images/ sit
		// beneath it.
		rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
				+ context.getPackageName() + File.separator;
		filePath = rootPath + "files/";
		imagePath = rootPath + "images/";
		File fileDir = new File(filePath);
		// mkdirs also creates any missing parent folders. Its result is not checked, so the paths
		// stay set even if a folder could not be made.
		if (!fileDir.exists()) {
			fileDir.mkdirs();
		}
		File imageDir = new File(imagePath);
		if (!imageDir.exists()) {
			imageDir.mkdirs();
		}
	}

	public static String getAppFilePath() {
		return filePath;
	}

	public static String getAppImagePath() {
		return imagePath;
	}

	public static void clearApp() {
	}
}
