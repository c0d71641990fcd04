/*
 * Lists the event types used for analytics counts, each constant carrying a string value. In every
 * constant shown, the value is spelled exactly like the constant name, so getValue and name() give
 * the same text. A new constant must pass its event key to the constructor.
 */
package com.tordetra.palmeshopcarefree.util;

//umeng事件统计type

public enum UMengEventType {
    chezhushengri("chezhushengri"),
    nianjiandaoqi("nianjiandaoqi"),
    yuyeutongzhi("yuyeutongzhi"),
    gongyingshangshenhejujue("gongyingshangshenhejujue"),
    gongyinsgangshenhetongguo("gongyinsgangshenhetongguo"),
    paigongtixing("paigongtixing"),
    gongyingshangbaojia("gongyingshangbaojia"),
    gongyingshangdinghuodan("gongyingshangdinghuodan"),
    banbenshengjitongzhi("banbenshengjitongzhi"),//版本升级通知
    dibuguanggao1("dibuguanggao1"),
    dibuguanggao2("dibuguanggao2"),
    dibuguanggao3("dibuguanggao3"),

    shibiechepai("shibiechepai"),//识别车牌
    shibeivinma("shibeivinma"),//识别vin码
    saomahexiao("saomahexiao"),//扫码核销
    kaidan("kaidan"),//开单
    shoukuan("shoukuan"),//收款

    jinriliushui("jinriliushui"),//今日流水
    benzhouliushui("benzhouliushui"),//本周流水
    benyueliushui("benyueliushui"),//本月流水
    jinritaici("jinritaici"),//今日台次
    jinribankashu("jinribankashu"),//今日办卡数
    jinrixinkehushu("jinrixinkehushu"),//今日新客数

    shipinpeixun("shipinpeixun"),//视频培训
    paizhao("paizhao"),//拍照
    shoudongshuru("shoudongshuru"),//手动输入

    /**
     * Its value keeps the capital S exactly as written; getValue returns this string unchanged.
     */
    Sdianbapjia("Sdianbapjia"),

    baoyangzhouqi("baoyangzhouqi"),//保养周期
    chebaobaoweixiu("chebaobaoweixiu"),//车保报修
    guanzhupinpai("guanzhupinpai"),//关注品牌
    jiaruxunjia("jiaruxunjia"),//加入询价
    zaixiandinghuo("zaixiandinghuo"),//在线订货
    yujijiaocheshijian("yujijiaocheshijian"),//预计交车时间
    wiaguanjiance("wiaguanjiance"),//外观检测
    lishijilu("lishijilu"),//历史记录
    guzhngmiaoshu("guzhngmiaoshu"),//故障描述
    xiacibaoyanglicheng("xiacibaoyanglicheng"),//下次保养里程
    xiacibaoyangshijian("xiacibaoyangshijian"),//下次保养时间
    qixiudianzijiankangdangan("qixiudianzijiankangdangan"),//汽修电子健康档案
    lianxikefu("lianxikefu"),//联系客服
    baobiao("baobiao"),//报表
    erweima("erweima"),//二维码
    fenxiang("fenxiang"),//分享
    huodongshuju("huodongshuju"),//活动数据
    huodonghaibao("huodonghaibao"), //活动海报
    xiajia("xiajia"),//商品上下架
    dangqianhuiyuankaguoqi("dangqianhuiyuankaguoqi"),//当前会员卡过期
    dangqianhuiyuankaneifuwuguoqi("dangqianhuiyuankaneifuwuguoqi"),//当前会员卡内服务过期
    zuijinduoshaotiandaoqihuiyuanka("zuijinduoshaotiandaoqihuiyuanka"),//最近多少天到期会员卡
    zuijinduoshaotianyoukaneifuwudaoqi("zuijinduoshaotianyoukaneifuwudaoqi"),//最近多少天有卡内服务到期
    yuebuzuduoshaodehuiyuanka("yuebuzuduoshaodehuiyuanka"),//余额不足多少的会员卡
    jiyoubaoyang("jiyoubaoyang"),//机油保养

    dengguangdianzixitong("dengguangdianzixitong"),//灯光电子系统
    cheshen_neibu_qiandangboli("cheshen_neibu_qiandangboli"),//车身、内部、前挡玻璃
    fadongji("fadongji"),//发动机
    zhidongxitong("zhidongxitong"),//制动系统
    zhuanxiangzhuangzhi_xuangua_dipanxitong("zhuanxiangzhuangzhi_xuangua_dipanxitong"),//转向装置、悬挂、底盘系统
    jiashixitong("jiashixitong"),//驾驶系统
    paiqixitong("paiqixitong"),//排气系统
    zhongjian("zhongjian"),//终检
    xingshizheng("xingshizheng"),//行驶证
    shangyexian("shangyexian"),//商业险
    jiaoqiangxian("jiaoqiangxian"),//交强险
    duanxintixing("duanxintixing"),//短信提醒
    buzaitixing("buzaitixing"),//不再提醒
    yuangongjixiao("yuangongjixiao"),//员工绩效
    qixiuketang("qixiuketang"),//汽修课堂
    zhihuimendian("zhihuimendian"),//智慧门店
    huiyuandaoqi("huiyuandaoqi"),//会员到期
    kehubaoyangdaoqi("kehubaoyangdaoqi"),//客户保养到期
    baoxian("baoxian"),//保险
    shengri("shengri"),//生日
    nianjian("nianjian"),//年检
    /**
     * The lone semicolon ends the constant list, so new constants go above it; the comma left
     * after the last constant is legal Java.
     */
    ;

    /**
     * Set once by the constructor and never changed by the enum's own code.
     */
    String value;

    /**
     * Enum constructors are implicitly private, so only the constants above can supply a value.
     */
    UMengEventType(String value) {
        this.value = value;
    }

    /**
     * Returns the constructor string, so renaming a constant leaves its key unchanged, while
     * editing the string changes the key.
     */
    public String getValue() {
        return value;
    }
}
