/*
 * Extends LoadCallback with a notification that images were uploaded, with the paths given as one
 * String.
 */
package app.question.listener;

import app.loading.LoadCallback;

public interface MessageListener extends LoadCallback {

  void onImagesUploaded(String uploadedPaths);

}
