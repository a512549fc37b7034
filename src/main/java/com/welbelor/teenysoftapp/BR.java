/*
 * Holds the integer ids that the data-binding classes use to name bindable variables and
 * properties. setVariable matches an incoming id against these constants to pick a setter, and
 * each setter passes the same constant to notifyPropertyChanged. The names are sorted in ascending
 * character order and numbered consecutively from 0. An id therefore means something only together
 * with this table, so the Impl classes compare against the constants and not against literal
 * numbers.
 */
package com.welbelor.teenysoftapp;

public class BR {
  /**
   * Id 0 belongs to the catch-all entry, which sorts first because of its leading underscore. In
   * the data-binding library, a change notification with this id means every property of the
   * source may have changed.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int auditShow = 2;

  public static final int barcode = 3;

  public static final int baseUnit = 4;

  public static final int batch = 5;

  public static final int batchBean = 6;

  public static final int bean = 7;

  public static final int beginDate = 8;

  public static final int bill = 9;

  public static final int billType = 10;

  public static final int button = 11;

  /**
   * callback is one of the two ids that both the dialog binding and the date-filter binding accept
   * in setVariable; passing any id they do not know makes setVariable return false.
   */
  public static final int callback = 12;

  public static final int callbackItem = 13;

  public static final int card = 14;

  public static final int countAge = 15;

  public static final int countNumber = 16;

  public static final int date = 17;

  public static final int deleteMode = 18;

  public static final int deviceMac = 19;

  public static final int deviceName = 20;

  public static final int deviceNumber = 21;

  public static final int device_copy = 22;

  public static final int device_id = 23;

  public static final int device_quantity_selected = 24;

  /**
   * The account-check dialog binding accepts dialog and stores the Dialog so that its dismiss icon
   * can close it.
   */
  public static final int dialog = 25;

  public static final int endDate = 26;

  public static final int entity = 27;

  public static final int filesShow = 28;

  public static final int function = 29;

  public static final int functionClass = 30;

  public static final int index = 31;

  public static final int indexNumber = 32;

  public static final int isConnected = 33;

  public static final int isEditBatch = 34;

  public static final int isEmpty = 35;

  public static final int isGoneDelete = 36;

  public static final int isLoading = 37;

  public static final int isMainCode = 38;

  public static final int isNew = 39;

  public static final int isNoData = 40;

  public static final int isOpenScan = 41;

  public static final int isRow = 42;

  public static final int isSelectMode = 43;

  public static final int isShowColorSize = 44;

  public static final int isT3 = 45;

  public static final int isT6 = 46;

  public static final int item = 47;

  public static final int listener = 48;

  public static final int money = 49;

  public static final int name = 50;

  public static final int newEntity = 51;

  public static final int notification = 52;

  public static final int ocr_item = 53;

  public static final int oldEntity = 54;

  public static final int printSelectItem = 55;

  public static final int product = 56;

  public static final int productName = 57;

  public static final int property = 58;

  public static final int propertyItem = 59;

  public static final int quantity = 60;

  public static final int quantityProduct = 61;

  public static final int quantitySerialNumber = 62;

  public static final int recheck_id = 63;

  public static final int replace = 64;

  public static final int request = 65;

  /**
   * The date-filter binding accepts requestBean and reads the bean's start and end bill dates into
   * two text views.
   */
  public static final int requestBean = 66;

  public static final int result = 67;

  public static final int rows = 68;

  public static final int searchBean = 69;

  public static final int selectTag = 70;

  public static final int selectTip = 71;

  public static final int serialNumber = 72;

  public static final int storage = 73;

  public static final int string = 74;

  public static final int subUnit = 75;

  public static final int task = 76;

  public static final int taskBean = 77;

  public static final int template = 78;

  public static final int template_id = 79;

  public static final int title = 80;

  public static final int unit1 = 81;

  public static final int unit2 = 82;

  public static final int unit3 = 83;

  /**
   * user has the highest id, 84. With _all at 0 and no gaps, the table covers 85 values, and each
   * value is used by exactly one name.
   */
  public static final int user = 84;
}
