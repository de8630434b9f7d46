package studyview;

/**
 * The research project screen, which shows the unread count badge.
 */
public interface DataStringView {
    void onBadgeCountReceived(String response);
}
