/*
 * Converts paths of picked media into the short paths the server stores, and turns short paths
 * back into full image URLs. collectUploadPaths appends to a list the caller passes in, and
 * toImageUrl rebuilds the full form for relative paths.
 */
package app.image;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;
import app.util.StringUtils;

public class ImagePaths
{
    private static final String logTag = "a";

    /**
     * Returns the list it was given, or a new one if that was null, so new entries follow any
     * existing ones. A null medias throws inside the outer try, which logs and returns paths as
     * they were.
     */
    public static List<String> collectUploadPaths(List<String> paths, List<LocalMedia> medias) {
        if (paths == null) {
            paths = new ArrayList<String>();
        }
        try
        {
            for(int j=0;j<medias.size();j++)
            {
                String imagePath = medias.get(j).getPath();
                // keep the part from "/upload" on, or strip the image host
                try
                {
                    if(!StringUtils.isEmpty(imagePath) && imagePath.contains("/upload"))
                    {
                        // Everything from the first "/upload" on is kept, so
                        // "/sdcard/x/upload/a.jpg" becomes "/upload/a.jpg". A path matching
                        // neither test is dropped, and one that makes a test throw is skipped
                        // without stopping the loop.
                        paths.add(imagePath.substring(imagePath.indexOf("/upload")));
                    }else if(imagePath.contains("https://media.example/")){
                        paths.add(imagePath.replace("https://media.example/",""));
                    }
                }catch(Exception ex){}
            }
        }
        catch(Exception ex)
        {
            Logger.debug(logTag, logTag + "images analysis error");
        }
        return paths;
    }

    /**
     * A string containing "http" anywhere comes back unchanged. "/a.jpg" and "a.jpg" both get the
     * image host with one slash between them. Empty input gives "".
     */
    public static String toImageUrl(String shortPath) {
        // relative paths are prefixed with the image host
        if(!StringUtils.isEmpty(shortPath))
        {
            if (shortPath.contains("http")) {
                return shortPath;
            }
            if (shortPath.startsWith("/")) {
                return "https://media.example" + shortPath;
            }
            return "https://media.example/" + shortPath;
        }else{
            return "";
        }
    }
}
