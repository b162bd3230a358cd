/*
 * Builds image URLs from the configured prefix, adding optional resize segments, then the path
 * query, the app id and an optional JPEG format; it can also pull the path value back out of such
 * a URL.
 */
package co.braviria.sdk.network;

import android.text.TextUtils;

import co.braviria.sdk.common.model.ImageFormat;
import co.braviria.sdk.configuration.ConfigurationUtils;

public class UrlUtils {

	public static String createImageUrl(String path, Integer width, Integer height, ImageFormat imageFormat)
	{
		String imageUrl = ConfigurationUtils.getImageUrlPrefix();

		// Returns null when either the path or the configured prefix is empty.
		if (TextUtils.isEmpty(path) || TextUtils.isEmpty(imageUrl))
		{
			return null;
		}

		// Both sizes give "/xy/w/h", width only "/x/w/0", height only "/y/0/h"; with neither, no
		// segment is added.
		if (width != null && height != null)
		{
			imageUrl = appendDimensions(imageUrl, "xy", width, height);
		}

		else if (width != null)
		{
			imageUrl = appendDimensions(imageUrl, "x", width, 0);
		}

		else if (height != null)
		{
			imageUrl = appendDimensions(imageUrl, "y", 0, height);
		}

		String imageFormatParam = "";
		if (imageFormat == ImageFormat.JPEG)
		{
			imageFormatParam = "&imageFormat=" + imageFormat.toString();
		}

		// Append the app key unless the path already carries one
		String pathParam = path.contains("appid=") ? path : path + "&appid=" + ConfigurationUtils.getAuthKey();

		// E.g. prefix P, width 200, path "img" and key K give "P/x/200/0/?path=img&appid=K".
		return String.format("%s/?path=%s%s", imageUrl, pathParam, imageFormatParam);
	}

	private static String appendDimensions(String imageUrl, String lookupType, Integer width, Integer height)
	{
		return String.format("%s/%s/%d/%d", imageUrl, lookupType, width, height);
	}

	public static String extractImageNameFromUrl(String imagePath)
	{
		// Takes the text from "path=" up to the first "&", then drops "path="; e.g.
		// ".../?path=img&appid=K" gives "img".
		return imagePath.substring(imagePath.indexOf("path="), imagePath.indexOf("&")).replace("path=","");
	}

}
