/*
 * Holds shared constants: eleven consecutive int codes from 10000 to 10010, and a palette of
 * eleven hex colour strings.
 */
package jc.welbelor.custom.bean;

public class JczbFun {

    /**
     * The codes are distinct compile-time constants, so they can serve as switch case labels and
     * be compared with ==. A new code must not reuse a value from 10000 to 10010, or two functions
     * would match the same case.
     */
    public final static int JcCardBoardMain_fun_sendloadcar = 10000;
    public final static int JcCardBoardMain_fun_takeout = 10001;
    public final static int JcCardBoardMain_fun_takein = 10002;
    public final static int JcCardBoardMain_fun_takereturn = 10003;
    public final static int JcCardBoardMain_fun_checkstorage = 10004;//盘点
    public final static int JcCardBoardMain_fun_storagesearch = 10005;//库存查询
    public final static int JcCardBoardMain_fun_lihuosearch = 10006;//离活查询
    public final static int Jc_print = 10007;//打印
    public final static int Jc_delivery = 10008;//装车
    public final static int Jc_move = 10009;//移动
    public final static int Jc_print_again = 10010;//补打


    /**
     * There are eleven #RRGGBB entries, so valid indexes are 0 to 10 and color[11] throws
     * ArrayIndexOutOfBoundsException. Cycling with i % color.length works; for example, i = 13
     * picks index 2, "#c96496". final fixes only the array reference, so the entries themselves
     * can still be reassigned.
     */
    public static final String[] color = new String[]{"#71e381", "#d69561"
            , "#c96496", "#9d7bff", "#62C9F9", "#be9507", "#bad774"
            , "#000000", "#2f85fc", "#ff6464", "#555555"}; //颜色
}
