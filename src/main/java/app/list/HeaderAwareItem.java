package app.list;

/**
 * Subclasses decide the row type only through isHeader().
 */
public abstract  class HeaderAwareItem implements ListHeaderItem {
    @Override
    public int getItemType() {
          // fixed view types: -99 for header rows, -100 for regular rows
          if (isHeader()){
              return -99;
          }
          return -100;
    }
}
