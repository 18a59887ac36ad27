/*
 * Holds static tables of integer attribute ids in named arrays, with no methods or instance state.
 * Five arrays hold one id each, and two larger arrays hold sixteen and eighteen ids.
 */
package app.common;

public final class StyleableIds {

    public static final int[] firstAttrIds = {
            16842755
    };

    public static final int[] secondAttrIds = {
            2130903501
    };

    /**
     * Holds the same single id as firstAttrIds.
     */
    public static final int[] thirdAttrIds = {
            16842755
    };

    public static final int[] fourthAttrIds = {
            2130903614
    };

    public static final int[] fifthAttrIds = {
            2130903276
    };

    /**
     * Sixteen ids: three smaller values first, then thirteen larger ones, with each group in
     * ascending order.
     */
    public static final int[] layoutAttrIds = {
            16842964,
            16842973,
            16843039,
            2130903312,
            2130903392,
            2130903429,
            2130903430,
            2130903432,
            2130903434,
            2130903437,
            2130903440,
            2130903576,
            2130903623,
            2130903624,
            2130903625,
            2130903626
    };


    /**
     * Eighteen consecutive ids, from 2130903701 to 2130903718, in ascending order.
     */
    public static final int[] configAttrIds = {
            2130903701,
            2130903702,
            2130903703,
            2130903704,
            2130903705,
            2130903706,
            2130903707,
            2130903708,
            2130903709,
            2130903710,
            2130903711,
            2130903712,
            2130903713,
            2130903714,
            2130903715,
            2130903716,
            2130903717,
            2130903718
    };

}
