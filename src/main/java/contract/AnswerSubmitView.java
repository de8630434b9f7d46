package contract;

/**
 * A questionnaire screen that uploads the answer pictures before it submits the answers; it hears
 * the uploaded pictures (as the upload answered them).
 */
public interface AnswerSubmitView {

    void onUploadResult(String images);
}
