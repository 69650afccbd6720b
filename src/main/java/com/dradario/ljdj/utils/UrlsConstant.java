/*
 * Holds the server and web-page addresses the app's network calls and page loads use, as
 * compile-time string constants. Most API addresses are BASE_URL plus a path, and the web pages
 * are WEB_BASE_URL plus a path. The first block spells out the full host literal instead of
 * referring to BASE_URL. Paths under /e/v/ and /e/nv/ or /nv/ differ by login state, judging by
 * the comments on paired entries. Because these are static final Strings built only from literals
 * and other constants, their values are inlined into every class that reads them.
 */
package com.dradario.ljdj.utils;

/**
 * 链接常量
 *
 */
public class UrlsConstant {


    /**
     * This whole block, down to the address constants, repeats the host literal instead of using
     * BASE_URL. Changing BASE_URL alone therefore leaves these entries on the old host.
     */
    public static final String DELETE_ONE_MESSAGE_URL = "http://203.0.113.10:8084/e/v/personal/msg_del";//删除一条消息

    public static final String GET_ALL_MESSAGE_URL = "http://203.0.113.10:8084/e/v/personal/msg_list";//用户获取所有消息

    public static final String DELETE_SLIDERPIC_URL = "http://203.0.113.10:8084/e/v/personal/smgr/slide_delete";//删除滑动图片

    public static final String ADD_SLIDERPIC_URL = "http://203.0.113.10:8084/e/v/personal/smgr/slide_edit";//修改或增加滑动图

    public static final String GET_ALLSLIDER_URL = "http://203.0.113.10:8084/e/v/personal/smgr/slide";//获取循环滑动图片

    public static final String DELETE_WORKER_URL = "http://203.0.113.10:8084/e/v/personal/smgr/waiter_delete";//删除员工

    /**
     * Resolves to the same path as GO_SERVICE_URL further down, so either name reaches the same
     * endpoint.
     */
    public static final String GO_TO_SERVIER_URL = "http://203.0.113.10:8084/e/v/personal/smgr/order/go";//上门服务

    public static final String GET_WORKER_LIST = "http://203.0.113.10:8084/e/v/personal/smgr/waiter";//获取员工列表

    public static final String ADD_ALERT_WORKER_URL = "http://203.0.113.10:8084/e/v/personal/smgr/waiter_edit";//修改或增加员工

    public static final String CHANGE_SHOP_LOGO_URL = "http://203.0.113.10:8084/e/v/personal/smgr/logo_edit";//修改或增加商铺logo

    public static final String SEND_ADVIDE_REQUEST_URL = "http://203.0.113.10:8084/e/v/personal/opinion"; //反馈意见

    /**
     * The login and registration endpoints here use /e/nv/, while account actions such as binding
     * a new phone use /e/v/. The comments on the verify-code pair tie v to a logged-in user and nv
     * to one who is not.
     */
    public static final String WECHAT_LOGIN_URL = "http://203.0.113.10:8084/e/nv/wx_login"; //微信登录

    public static final String QQ_LOGIN_URL = "http://203.0.113.10:8084/e/nv/qq_login"; //QQ登录

    public static final String QQ_REGISTER_URL = "http://203.0.113.10:8084/e/nv/qq_register"; //QQ注册

    /**
     * Same phone/unbind path family as the binding URLs, but under nv, matching its comment about
     * the not-logged-in state.
     */
    public static final String UNBIND_BINDED_UNLOGIN_URL = "http://203.0.113.10:8084/e/nv/phone/unbind";//第三方未登录状态手机号解绑

    /**
     * Shares the /e/v/phone/ prefix with the change-phone steps below. CHANGE_OLD_BINDPHONE_URL is
     * commented as step one and BIND_NEW_PHONE_URL as the step that follows.
     */
    public static final String BIND_REGISTER_URL = "http://203.0.113.10:8084/e/v/phone/bind";//微信QQ绑定手机号注册
    public static final String WECHAT_REGISTER_URL = "http://203.0.113.10:8084/e/nv/wx_register"; //微信注册接口

    public static final String CHANGE_OLD_BINDPHONE_URL = "http://203.0.113.10:8084/e/v/phone/verify_phone";//更换绑定手机第一步,验证旧手机
    public static final String BIND_NEW_PHONE_URL = "http://203.0.113.10:8084/e/v/phone/bind_new";//更换绑定新手机

    public static final String GET_WEIXINPAY_INFO_URL = "http://203.0.113.10:8084/e/v/order/wxpay";//获取微信支付信息

    public static final String UN_COLLECT_URL = "http://203.0.113.10:8084/e/v/personal/un_collect";//取消收藏

    public static final String COLLECT_URL = "http://203.0.113.10:8084/e/v/personal/collect";//收藏或取消收藏商铺

    public static final String MY_COLLECTS_URL = "http://203.0.113.10:8084/e/v/personal/collects";//我的收藏

    public static final String JOIN_TO_TUANGOU_URL = "http://203.0.113.10:8084/e/v/activity/join_in";//参与团购

    public static final String GETMONEY_RECORD_URL = "http://203.0.113.10:8084/e/v/personal/wallet/cash/record";//提现记录

    public static final String COMMIT_GETMONEY_URL = "http://203.0.113.10:8084/e/v/personal/wallet/cash/submit";//提现

    public static final String DELETE_BANKCARD_URL = "http://203.0.113.10:8084/e/v/personal/wallet/card_delete";//删除银行卡

    public static final String BANKCARDLIST_URL = "http://203.0.113.10:8084/e/v/personal/wallet/card";//银行卡列表

    public static final String ADD_BANKCARD_URL = "http://203.0.113.10:8084/e/v/personal/wallet/card_edit";//添加银行卡

    public static final String CHECK_PAYPSWD_URL = "http://203.0.113.10:8084/e/v/personal/wallet/pay_pwd_verify";//验证原支付密码

    public static final String ADD_ALTER_PAYPSWD_URL = "http://203.0.113.10:8084/e/v/personal/wallet/pay_pwd_edit";//添加或者修改支付密码

    public static final String MYWALLETINFO_URL = "http://203.0.113.10:8084/e/v/personal/wallet";//我的钱包信息

    public static final String ADD_FRESHCOMMENT_URL = "http://203.0.113.10:8084/e/v/fresh/add_comment";//增加评论

    public static final String DELETE_FRESHCOMMENT_URL = "http://203.0.113.10:8084/e/v/fresh/del_comment";//删除评论

    public static final String ADD_FRESHTHING_URL = "http://203.0.113.10:8084/e/v/fresh/add_fresh";//新增新鲜事

    public static final String DELETE_FRESH_URL = "http://203.0.113.10:8084/e/v/fresh/del_fresh";//删除新鲜事

    public static final String FRESH_ZAN_URL = "http://203.0.113.10:8084/e/v/fresh/zan";//点赞

    /**
     * Unlike the other fresh-thing endpoints, this path has no /e segment before /nv, so it cannot
     * be built by swapping v for nv in a sibling path.
     */
    public static final String FRESH_LIST_URL = "http://203.0.113.10:8084/nv/fresh/list";//新鲜事列表

    public static final String FINDBACK_PSWD_URL = "http://203.0.113.10:8084/e/nv/reset_pwd";//找回密码

    public static final String SEARCH_URL = "http://203.0.113.10:8084/nv/shop/search";//搜索接口

    public static final String CHECK_LOGIN_PSWD_URL = "http://203.0.113.10:8084/e/v/personal/validateLoginPassword";//验证原密码

    public static final String CHANGE_LOGIN_PSWD_URL = "http://203.0.113.10:8084/e/v/personal/updateLoginPassword";//修改密码

    public static final String JOIN_COLLECT_HUODONGLIST_URL = "http://203.0.113.10:8084/e/v/personal/actList";//参与活动或收藏活动列表

    public static final String HUODONG_DETAIL_URL = "http://203.0.113.10:8084/nv/activity/cur_detail";//活动详情

    public static final String HUODONG_PASTLIST_URL = "http://203.0.113.10:8084/nv/activity/past";//往期热团列表

    public static final String FIRST_HUODONG_URL = "http://203.0.113.10:8084/nv/activity/entrance";//获取第一个活动地址

    public static final String COMMIT_TUANGOU_ORDER_URL = "http://203.0.113.10:8084/e/v/activity/order_submit";//提交团购订单

    public static final String ADDRESS_URL = "http://203.0.113.10:8084/e/v/personal/cs_addr";//个人中心-常用地址

    public static final String DELETE_ADDRESS_URL = "http://203.0.113.10:8084/e/v/personal/cs_addr_delete";//删除地址

    public static final String SAVE_ADDRESS_URL = "http://203.0.113.10:8084/e/v/personal/cs_addr_edit";//保存地址(增加或修改)

    public static final String SET_DELETE_ADDRESS_URL = "http://203.0.113.10:8084/e/v/personal/cs_addr_set_def";//设置默认地址

    /**
     * Has no trailing slash, so every suffix appended to it starts with one. For example, BASE_URL
     * + "/nv/index2" yields the host, the port and then /nv/index2.
     */
    public static final String BASE_URL = "http://203.0.113.10:8084";

    public static final String INDEX_URL = BASE_URL + "/nv/index2";//标准首页

    public static final String SHAKEHANDS_URL = BASE_URL + "/nv/shakeHands";//摇一摇

    public static final String CORRECT_URL = BASE_URL + "/nv/shop/correct";// 认领数据校正链接

    public static final String PAGE_SERVICE = BASE_URL + "/nv/shop/page_service";// 首页上分店铺分类services列表链接

    public static final String STORE_COMMENT_URL = BASE_URL + "/nv/shop/detail_comment2";// 店铺评论链接

    public static final String STORE_DETAIL_URL = BASE_URL + "/nv/shop/detail_store2";// 店铺字段信息链接

    /**
     * The comment is split over two lines, and its second half is the line just below.
     */
    public static final String STORE_DETAIL_SERVICE_URL = BASE_URL + "/nv/shop/detail_service_new2";// 店铺供应或服务Item
    // 的Services

    public static final String GOODS_DELETE_URL = BASE_URL + "/e/v/personal/smgr/service_delete";// 删除商品链接

    public static final String GOODS_UP_DOWN_URL = BASE_URL + "/e/v/personal/smgr/service_shelf";// 商品上下架链接

    public static final String ADD_OR_ALTER_GOODS_URL = BASE_URL + "/e/v/personal/smgr/service_edit";// 新增或修改商品链接

    public static final String GOODS_INFOS_URL = BASE_URL + "/e/v/personal/smgr/service";// 获取店铺所有商品Item链接

    public static final String GOODS_ALLCATEGORY_URL = BASE_URL + "/e/v/personal/smgr/s_category";// 商铺所有商品|服务分类

    public static final String DELETE_GOODS_CATEGORY_URL = BASE_URL + "/e/v/personal/smgr/s_category_delete";// 删除商品|服务分类

    public static final String ADD_GOODS_CATEGORY_URL = BASE_URL + "/e/v/personal/smgr/s_category_edit";// 新增或修改商品|服务分类

    public static final String DELETE_CALL_HISTORY_URL = BASE_URL;// 删除电话记录链接

    public static final String APP_DETAILS_URL = BASE_URL + "/nv/shop/app_detail";// 获取认领或注册返回的数据链接

    public static final String GET_CALL_HISTORY_URL = BASE_URL;// 获取电话记录列表链接

    /**
     * Pairs with ADD_CALL_NO_URL: the path is identical except that /e/v/ becomes /nv/, matching
     * the logged-in and not-logged-in comments.
     */
    public static final String ADD_CALL_URL = BASE_URL + "/e/v/personal/call_add";// 添加通话记录

    public static final String ADD_CALL_NO_URL = BASE_URL + "/nv/personal/call_add";// 未登录添加通话记录

    public static final String CALLS_URL = BASE_URL + "/e/v/personal/calls";// 通话记录列表

    public static final String CALL_DELETE_URL = BASE_URL + "/e/v/personal/call_delete";// 删除通话记录

    public static final String DELETE_COLLECTION_SHOP_URL = BASE_URL;// 删除收藏商铺列表链接

    public static final String GET_COLLECTION_SHOP_URL = BASE_URL;// 获取收藏商铺列表链接

    public static final String CHANGE_USER_HEAD_PIC_URL = BASE_URL + "/e/v/personal/head_img_edit";// 修改头像链接

    public static final String CHANGE_USERNAME_URL = BASE_URL + "/e/v/personal/rename";// 修改用户名链接

    public static final String CHECK_AUTH_URL = BASE_URL + "/e/v/personal/smgr/shop_info";// 检测是否认证链接

    public static final String MANAGER_ORDERS_URL = BASE_URL + "/e/v/personal/smgr/order2";// 商家订单

    public static final String PERSONAL_CENTER_ORDERS_URL = BASE_URL + "/e/v/order/new";// 个人中心订单

    public static final String REGISTER_URL = BASE_URL + "/e/nv/register";// 注册链接

    public static final String LOGIN_URL = BASE_URL + "/e/nv/login";// 登录链接

    /**
     * Same /phone/getVerifyCode path as SEND_SMS_REQUEST_URL. Only the v or nv segment differs,
     * and the caller picks by whether a user is logged in.
     */
    public static final String SEND_SMS_LOGIN_REQUEST_URL = BASE_URL + "/e/v/phone/getVerifyCode";//已登录发送验证码

    public static final String SEND_SMS_REQUEST_URL = BASE_URL + "/e/nv/phone/getVerifyCode";// 获取短信验证码链接

    public static final String GET_MYSHOPINFO_URL = BASE_URL + "/e/v/personal/smgr/base_info";// 获取商家信息

    public static final String OPEN_ALTER_SHOP_URL = BASE_URL + "/e/v/personal/smgr/base_info_edit";// 开通或者完善商铺信息

    public static final String PERSONCENTER_INFO_URL = BASE_URL + "/e/v/personal/center";// 个人中心信息

    public static final String ORDER_DETAILS_URL = BASE_URL + "/e/v/order/detail2";// 订单详情

    /**
     * Same value as GO_TO_SERVIER_URL above.
     */
    public static final String GO_SERVICE_URL = BASE_URL + "/e/v/personal/smgr/order/go";// 去服务链接

    public static final String ORDER_CANCEL_URL = BASE_URL + "/e/v/order/cancel";// 取消订单链接

    public static final String ORDER_COMPLETE_URL = BASE_URL + "/e/v/order/finish";// 完成订单链接

    public static final String ORDER_DELETE_URL = BASE_URL + "/e/v/order/delete";// 删除订单链接

    public static final String ORDER_COMMENT_URL = BASE_URL + "/e/v/order/evaluate";// 评价订单链接

    public static final String PAY_INIT_URL = BASE_URL + "/e/v/order/pay_init";// 支付初始化链接

    public static final String PAY_URL = BASE_URL + "/e/v/order/pay";// 支付链接

    public static final String PAY_STATUS_RESTORE_URL = BASE_URL + "/e/v/order/pay_status_restore";// 支付还原

    public static final String SUBMIT_ORDER_URL = BASE_URL + "/e/v/order/submit";// 提交订单链接

    /**
     * Alipay's asynchronous result callback address, on the same host as the API. The app itself
     * does not request it.
     */
    public static final String ALIPAY_NOTIFY_URL = BASE_URL + "/alipay/notify"; // 支付宝异步结果通知地址

    /**
     * Unlike BASE_URL, this ends with a slash, so the page paths appended below begin without one.
     */
    public static final String WEB_BASE_URL = "http://mobile.example/";

    /**
     * Already carries two query parameters, so any further parameter must be appended with an
     * ampersand, not a question mark.
     */
    public static final String WEB_LOGIN_URL = WEB_BASE_URL + "login/login_init?source=1&tag=0";// 去登陆页面

    public static final String WEB_ALLORDERS_URL = WEB_BASE_URL + "order/orderPersonal";//全部订单

    public static final String WEB_MYWALLET_URL = WEB_BASE_URL + "balance/myWallet?source=1";//我的钱包

    public static final String WEB_NEWTHING_URL = WEB_BASE_URL + "activity/currentAct";//最新活动

    public static final String WEB_BOX_URL = WEB_BASE_URL + "box/index?source=1";//百宝箱

    public static final String WEB_BOX_TRAIN_URL = WEB_BASE_URL + "box/flight?source=1";//飞机火车票

    public static final String WEB_BOX_HOTOL_URL = WEB_BASE_URL + "box/hotel?source=1";//旅馆

    public static final String WEB_BOX_PHONOMONEY_URL = WEB_BASE_URL + "box/recharge?source=1";//手机话费

    public static final String WEB_BOX_KUAIDI_URL = WEB_BASE_URL + "box/exp?source=1";//快递查询

    public static final String WEB_BOX_BIANMING_URL = WEB_BASE_URL + "box/treasurePhones?source=1";//特色号码

    public static final String WEB_BOX_WEIZHANG_URL = WEB_BASE_URL + "box/weizhang?source=1";//违章查询

    public static final String WEB_BOX_STAR_URL = WEB_BASE_URL + "box/constellation?source=1";//星座运势

    /**
     * The three unpaid, unserved and unrated order pages carry no source parameter, unlike most
     * box and account pages.
     */
    public static final String WEB_NOPAYORDERS_URL = WEB_BASE_URL + "order/obligationPay"; //未付款的

    public static final String WEB_NOSERVERORDER_URL = WEB_BASE_URL + "order/servicePay"; //未服务的

    public static final String WEB_NOCONTENTORDER_URL = WEB_BASE_URL + "order/evaluatedPay"; //未评价的

    public static final String WEB_COLLETION_URL = WEB_BASE_URL + "favorite/favoriteList?source=1"; //我的收藏

    public static final String WEB_SAYADVICE_URL = WEB_BASE_URL + "main/user/getFeedback?source=1"; //我要建议

    public static final String WEB_CALL_HISTORY_URL = WEB_BASE_URL + "call/getCallRecords?source=1"; //我的通话记录

    /**
     * The only field here that is not final, so it is read at run time instead of being inlined,
     * and any class can reassign it. Its path uses a hyphen, while WECHAT_REGISTER_URL uses an
     * underscore under /e/nv/.
     */
    public static String WX_GETINFO_URL = BASE_URL + "/nv/wx-register";// 微信注册链接

    /**
     * The refund flow uses these order endpoints: apply for a refund, accept or refuse it, then
     * ask the platform to step in through PINGTAI_JIERU_URL.
     */
    public static final String APPLY_MONEYBACK_URL = BASE_URL + "/e/v/order/refundApply"; //申请退款

    public static final String MONEYBACK_OR_NOT_URL = BASE_URL + "/e/v/order/refundAudit"; //是否同意退款

    public static final String MONEY_DETAIL_URL = BASE_URL + "/e/v/personal/wallet/record";//收支详情

    public static final String PINGTAI_JIERU_URL = BASE_URL + "/e/v/order/refundForHelp";//平台介入

    public static final String SHOP_AUTH_URL = BASE_URL + "/e/v/personal/smgr/c_verify";//商家认证

    public static final String PERSON_AUTH_URL = BASE_URL + "/e/v/personal/smgr/p_verify";//个人认证

    /**
     * Sits under the same smgr path as SHOP_AUTH_URL and PERSON_AUTH_URL, and per its comment
     * returns the failure count.
     */
    public static final String SEE_ERROR_URL = BASE_URL + "/e/v/personal/smgr/error_count"; //查看失败次数



}
