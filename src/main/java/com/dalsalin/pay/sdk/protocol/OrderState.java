/*
 * Holds integer codes for an order's state and turns a code into a Chinese description through
 * getDesc.
 */
package com.dalsalin.pay.sdk.protocol;

public class OrderState {
    public static final int FAILED = 0;
    public static final int PART_SUCCESS = 1;
    public static final int SUCCEED = 2;
    public static final int UNKNOWN = 3;
    public static final int REVOKED = 4;
    public static final int CLOSE = 5;
    public static final int RETURN = 6;
    public static final int CORRECT = 7;
    public static final int FINISHED = 8;
    private static final int NOTDEFINED = 1000000;
    public int value = UNKNOWN;
    /**
     * Private and used only by getDesc: copies a known code 0 to 8 into value and maps anything
     * else, such as 42 or -1, to NOTDEFINED, so the switch in getDesc reaches its default.
     */
    private OrderState(int orderState)
    {
        if(orderState==FAILED)value=FAILED;
        else if(orderState==PART_SUCCESS)value=PART_SUCCESS;
        else if(orderState==SUCCEED)value=SUCCEED;
        else if(orderState==UNKNOWN)value=UNKNOWN;
        else if(orderState==REVOKED)value=REVOKED;
        else if(orderState==CLOSE)value=CLOSE;
        else if(orderState==RETURN)value=RETURN;
        else if(orderState==CORRECT)value=CORRECT;
        else if(orderState==FINISHED)value=FINISHED;
        else value= NOTDEFINED;
    }
    public static String getDesc(int orderState)
    {
        OrderState os = new OrderState(orderState);
        // Several codes share one text: CLOSE (5) gives the same text as FAILED (0), and
        // PART_SUCCESS (1) the same as SUCCEED (2).
        switch (os.value)
        {
            case FAILED:
            case CLOSE:
                return "失败";
            case PART_SUCCESS:
            case SUCCEED:
                return "成功";
            case UNKNOWN:
                return "未知状态";
            case REVOKED:
                return "撤消";
            case RETURN:
                return "退货";
            case CORRECT:
                return "冲正";
            case FINISHED:
                return "完成";
             default:
                 return "未定义状态";
        }
    }
}
