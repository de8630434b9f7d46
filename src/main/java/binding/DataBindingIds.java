package binding;

/**
 * The data-binding ids of the question module's bindable properties and layout variables (what
 * the data-binding compiler would generate as BR): 0 stands for every property, the others
 * follow in alphabetical order.
 */
public class DataBindingIds {
    public static final int _all = 0;
    public static final int checkBoxInput = 1;
    public static final int checked = 2;
    public static final int detailsMap = 3;
    public static final int handler = 4;
    public static final int key = 5;
    public static final int map = 6;
    public static final int mapObservable = 7;
    public static final int observable = 8;
    public static final int question = 9;
    public static final int questionsBean = 10;
    public static final int relations = 11;
    public static final int value = 12;
    public static final int visibilityRule = 13;
}
