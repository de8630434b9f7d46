package app.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FileSizeUtils {
	/**
	 * Format a byte count as B, KB, MB or GB
	 */
	private static String formatFileSize(long fileS) {
		// Thresholds are 1024, 1024² and 1024³. For example, 1536 bytes gives "1.50KB".
		NumberFormat df = new DecimalFormat("#.00");
		String fileSizeString = "";
		// "#.00" would print 0 as ".00", so zero is handled separately.
		if (fileS == 0) {
			fileSizeString = "0B";
		} else if (fileS < 1024) {
			fileSizeString = df.format((double) fileS) + "B";
		} else if (fileS < 1048576) {
			fileSizeString = df.format((double) fileS / 1024) + "KB";
		} else if (fileS < 1073741824) {
			fileSizeString = df.format((double) fileS / 1048576) + "MB";
		} else {
			fileSizeString = df.format((double) fileS / 1073741824) + "GB";
		}
		return fileSizeString;
	}

	/**
	 * Get file size
	 */
	public static String getFileSize(String path) {
		File file = new File(path);
		long blockSize = 0;
		try {
			if (file.isDirectory()) {
				blockSize = getDirectorySize(file);
			} else {
				blockSize = getFileLength(file);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("获取文件大小", "获取失败!");
		}
		return formatFileSize(blockSize);
	}

	/**
	 * Get the size of the file; a missing file is created and counts as 0
	 */
	private static long getFileLength(File f) throws Exception {
		long size = 0;
		if (f.exists()) {
			try (FileInputStream fis = new FileInputStream(f)) {
				// The file's length is taken as its size.
				size = f.length();
			}
		} else {
			f.createNewFile();
			Log.e("获取文件大小", "文件不存在!");
		}
		return size;
	}

	/**
	 * Get the size of the folder
	 */
	private static long getDirectorySize(File file) throws Exception {
		long size = 0;
		File flist[] = file.listFiles();
		if (flist == null) {
			return size;
		}
		for (int i = 0; i < flist.length; i++) {
			if (flist[i].isDirectory()) {
				size = size + getDirectorySize(flist[i]);
			} else {
				size = size + getFileLength(flist[i]);
			}
		}
		return size;
	}
}
