/*
 * Reports the progress of a card transaction as one integer state, optionally with a Notification
 * attached, and converts it to and from JSON. Codes fall into two ranges: 0 to 20 mark steps such
 * as reversal, sign-in, card reading, PIN entry and the online transaction, while 0x1003 upward
 * tag kinds of result. getDescByState turns a code into the Chinese label that toString prints.
 * The nested EWalletCodeInfo carries the data for showing a payment QR code.
 */
package com.dalsalin.pay.sdk.protocol;

import com.alibaba.fastjson.JSON;

public class ProccessState {

    //交易状态（默认为0）
    public static final int State_Init = 0;//初始状态
    public static final int State_Waiting_Reverse = 1;//存在冲正-冲正中
    public static final int State_Reverse_Success = 2;//结束冲正
    public static final int State_Reverse_Failed = 3;//冲正失败

    public static final int State_Waiting_Sign = 4;//需要签到-签到中
    public static final int State_Finish_Sign = 5;//签到结束

    public static final int State_Init_Swipe = 6; //读卡硬件初始化...
    public static final int State_Waiting_Swipe = 7; //读卡硬件初始化成功-等待读卡
    public static final int State_Finish_Swipe = 8; //读卡成功
    public static final int State_Init_Pinpad = 9; //输密硬件初始化
    public static final int State_Waiting_Pinpad = 10; //输密硬件初始化成功-等待输密码
    public static final int State_Finish_Pinpad = 11; //输密结束
    public static final int State_Waiting_Trans = 12;//联网交易中

    public static final int State_Start_IC_Trans = 13;//IC卡输密后，开始进行交易
    public static final int State_Neeed_Query = 14;//交易查询
    public static final int State_Pinpad_Input = 15;//键盘输入
    public static final int State_IC_GET_DATA_OK = 16;//成功获取IC/非接卡交易数据
    public static final int State_Catch_DOWN_TRANS= 17;//遇到降级交易
    /**
     * No constant uses 18, so getDescByState(18) returns "未知:18".
     */
    public static final int State_Abort_Trans= 19;//交易终止
    public static final int State_Finish_Trans = 20;//交易结束



    /**
     * Result codes start at 0x1003 (4099), far above the step codes 0 to 20, so the two ranges
     * cannot collide.
     */
    public static final int State_Service_InitializeResult = 0x1003; //服务初始化结果
    public static final int State_TransQueryActionResult = 0x1004;//交易查询结果
    public static final int State_TransPrintActionResult = 0x1005;//打印结果
    public static final int State_TransBatchQueryActionResult = 0x1006;//批查询结果
    public static final int State_TransBatchQueryEndActionResult = 0x1007;//批查询结束
    public static final int State_RefundActionResult = 0x1008;//退款结果
    public static final int State_SettleActionResult = 0x1009;//结算
    /**
     * getDescByState has no case for this code, so it yields "未知:4106", the decimal form of
     * 0x100A.
     */
    public static final int State_ShowEWalletCode = 0x100A;//通知到左手侧框架中，公众号扫码，弹出二维码显示

    public static String NOTIFY_NAME = "notify-ProccessState";
    /**
     * Starts at 0, State_Init, until a setter or the JSON parser assigns another code.
     */
    public int processState = 0;
    /**
     * May stay null; nothing in this class ties its content to processState.
     */
    public Notification notification;

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public int getProcessState() {
        return processState;
    }

    public void setProcessState(int processState) {
        this.processState = processState;
    }

    /**
     * Returns null for null input instead of passing it on to fastjson.
     */
    public static ProccessState parse(String content)
    {
        if(content==null)return  null;
        return JSON.parseObject(content,ProccessState.class);
    }
    public static String parse(ProccessState request)
    {
        return JSON.toJSONString(request);
    }

    /**
     * Codes without a case fall through the switch to "未知:" followed by the decimal code, for
     * example "未知:99".
     */
    public static String getDescByState(int state)
    {
        switch (state)
        {
            case State_Init:
                return "初始状态";
            case State_Waiting_Reverse:
                return "存在冲正-冲正中";
            case State_Reverse_Success:
                return "结束冲正";
            case State_Reverse_Failed:
                return "冲正失败";

            case State_Waiting_Sign:
                return "需要签到-签到中";
            case State_Finish_Sign:
                return "签到结束";

            case State_Init_Swipe:
                return "读卡硬件初始化...";
            case State_Waiting_Swipe:
                return "读卡硬件初始化成功-等待读卡";
            case State_Finish_Swipe:
                return "读卡成功";

            case State_Init_Pinpad:
                return "输密硬件初始化";
            case State_Waiting_Pinpad:
                return "输密硬件初始化成功-等待输密码";
            case State_Finish_Pinpad:
                return "输密结束";

            case State_Waiting_Trans:
                return "联网交易中";
            case State_Start_IC_Trans:
                return "IC卡输密后，开始进行交易";
            case State_Neeed_Query:
                return "交易查询";

            case State_Finish_Trans:
                return "交易结束";
            case State_Abort_Trans:
                return "交易终止";

            case State_Pinpad_Input:
                return "键盘输入";
            case State_IC_GET_DATA_OK:
                return "成功获取IC/非接卡交易数据";

            case State_Catch_DOWN_TRANS:
                return "遇到降级交易";

            case State_Service_InitializeResult:
                return "服务初始化结果";
            case State_TransQueryActionResult:
                return "交易查询结果";
            case State_TransPrintActionResult:
                return "打印结果";
            case State_TransBatchQueryActionResult:
                return "批查询结果";
            case State_TransBatchQueryEndActionResult:
                return "批查询结束";
            case State_RefundActionResult:
                return "退款结果";
            case State_SettleActionResult:
                return "结算";
        }
        return "未知:"+state;
    }

    /**
     * Prints the Chinese label rather than the number, though unknown codes still show their
     * digits after the prefix.
     */
    @Override
    public String toString() {
        return getDescByState(processState);
    }

    /**
     * Holds an acquirer id, an amount in fen, the QR code text and an external order number and
     * description, with its own pair of fastjson parse methods; its code field is named
     * ewalletCode, so its JSON key differs from SaleRequest's eWalletCode.
     */
    public static class EWalletCodeInfo
    {
        public int acquirerId;
        public String transAmount; //交易金额，以分为单位，例如1元请填写100
        public String ewalletCode; //要显示的二维码
        public String orderNo;//外部订单号
        public String orderDesc;//外部的订单描述
        public static EWalletCodeInfo parse(String content)
        {
            return JSON.parseObject(content,EWalletCodeInfo.class);
        }
        public static String parse(EWalletCodeInfo request)
        {
            return JSON.toJSONString(request);
        }

        public int getAcquirerId() {
            return acquirerId;
        }

        public void setAcquirerId(int acquirerId) {
            this.acquirerId = acquirerId;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getEwalletCode() {
            return ewalletCode;
        }

        public void setEwalletCode(String ewalletCode) {
            this.ewalletCode = ewalletCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderDesc() {
            return orderDesc;
        }

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }
    }


}
