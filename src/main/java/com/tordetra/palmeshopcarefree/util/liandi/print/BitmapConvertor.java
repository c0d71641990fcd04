package com.tordetra.palmeshopcarefree.util.liandi.print;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Base64;

import com.tordetra.commonlib.util.MLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapConvertor {
	private byte[] mDataArray;
	private byte[] mRawBitmapData;
	private int mWidth;
	private int mHeight;
	private int mDataWidth;

	/**
	 * Converts a 32-bit ARGB Bitmap to a 1-bit depth BMP file
	 * 
	 * @param bmpOriginal
	 *            32-bit ARGB Bitmap
	 * @param path
	 *            path of the BMP file to write
	 * @return path of the saved file, or an empty string if it could not be created
	 */
	public String convertBitmap(Bitmap bmpOriginal,String path) {

		this.mWidth = bmpOriginal.getWidth();
		this.mHeight = bmpOriginal.getHeight();
		// Rounds the row up to a multiple of 32 pixels, so each packed row fills whole 4-byte
		// words. For example, width 100 gives (131 / 32) * 32 = 128 pixels, which is 16 bytes per
		// row.
		this.mDataWidth = (this.mWidth + 31) / 32 * 4 * 8;

		// One byte per pixel, including the padding pixels.
		mDataArray = new byte[this.mDataWidth * this.mHeight];
		// Eight pixels per byte. This divides exactly because mDataWidth is a multiple of 32.
		mRawBitmapData = new byte[this.mDataWidth * this.mHeight / 8];

		// Grayscale must fill mDataArray before packing reads it.
		convertArgbToGrayscale(bmpOriginal, mWidth, mHeight);
		createRawMonochromeData();

		return saveImage(path, mWidth, mHeight);
	}

	private void convertArgbToGrayscale(Bitmap bmpOriginal, int width,
			int height) {
		int pixel;
		int k = 0;
		int B = 0, G = 0, R = 0;
		try {
			// x walks rows and y walks columns, because getPixel takes (column, row).
			for (int x = 0; x < height; x++) {
				for (int y = 0; y < width; y++) {
					// get one pixel color
					pixel = bmpOriginal.getPixel(y, x);
					// retrieve color of all channels
					R = Color.red(pixel);
					G = Color.green(pixel);
					B = Color.blue(pixel);
					// take conversion up to one single value by calculating
					// pixel intensity.
					R = G = B = (int) (0.299 * R + 0.587 * G + 0.114 * B);
					// set bit into bitmap data
					if (R < 128) {
						mDataArray[k] = 0;
					} else {
						mDataArray[k] = 1;
					}
					k = k + 1;
				}

				// pad the row up to the 32-bit aligned width
				if (mDataWidth > width) {
					for (int p = width; p < mDataWidth; p++) {
						mDataArray[k] = 1;
						k = k + 1;
					}
				}
			}
		} catch (Exception e) {
			// The exception is only logged. Entries not reached stay 0.
			MLog.i(e.toString());
		}
	}

	private void createRawMonochromeData() {
		byte value = 0;
		int k = 0;
		// pack every 8 pixel values into one byte
		for (int i = 0; i < mDataArray.length; i += 8) {
			value = mDataArray[i];
			for (int j = 1; j < 8; j++) {
				// The first pixel ends up in the most significant bit. For example,
				// 1,0,0,0,0,0,0,1 packs to 0x81.
				value = (byte) ((value << 1) | (mDataArray[i + j]));
			}
			mRawBitmapData[k] = value;
			k++;
		}
	}

	private String saveImage(String url, int width, int height) {

		BMPFile bmpFile = new BMPFile();

		File file = new File(url);
		FileOutputStream fos;
		try {
			file.createNewFile();
			fos = new FileOutputStream(file);
		} catch (IOException e) {
			// The file is not created or written on this path.
			return "";
		}

		bmpFile.saveBitmap(fos, mRawBitmapData, width, height);

		return url;
	}

	// 将图片缩放为 360x180
	public Bitmap conversionBitmap(Bitmap bitmap)
	{
		Bitmap resizeBmp=null;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int newWidth = 360;
		int newHeight = 180;
		float scaleWidth = (float) newWidth / width;
		float scaleHeight = (float) newHeight / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		// Width and height are scaled separately, so the aspect ratio is not kept.
		resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		return resizeBmp;

	}

	public static String bitmapToBase64(Bitmap bitmap) {
		// 要返回的字符串
		String reslut = null;
		ByteArrayOutputStream baos = null;
		try {
			// A null bitmap yields null.
			if (bitmap != null) {
				baos = new ByteArrayOutputStream();
				/**
				 * 压缩只对保存有效果bitmap还是原来的大小
				 */
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				baos.flush();
				baos.close();
				// 转换为字节数组
				byte[] byteArray = baos.toByteArray();
				// 转换为字符串
				reslut = Base64.encodeToString(byteArray, Base64.DEFAULT);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (baos != null) {
					baos.flush();
					baos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return reslut;
	}
}
