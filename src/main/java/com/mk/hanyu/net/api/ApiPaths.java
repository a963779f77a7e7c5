/*
 * Collects the server request paths the app calls as string constants. Each one is built by
 * prefixing BASE_PATH, so every endpoint sits under one root segment. The values are relative
 * paths with no scheme or host, so a caller has to join them to a server address before sending a
 * request. A few constants already carry a query string, and some different names resolve to
 * identical paths.
 */
package com.mk.hanyu.net.api;

public class ApiPaths {
    //接口uri路径

    public static final String BASE_PATH = "/APPWY";


    //物业缴费
    //缴费统计表
    public static final String FEES_INFO_VIEW_LIST = BASE_PATH + "/appFeesinfo_viewList";
    //公共部位、停车位等信息
    public static final String PUBLIC_LIST = BASE_PATH + "/appPublicList";
    //楼盘信息
    public static final String AREA_LIST = BASE_PATH + "/appAreaList";
    //楼栋信息表
    public static final String FLOOR_INFO_LIST = BASE_PATH + "/appFloorinfoList";
    //楼栋单元信息表
    public static final String ROOM_UNIT_LIST = BASE_PATH + "/appRoomUnitList";
    //楼栋楼层信息表
    public static final String ROOM_FLOOR_LIST = BASE_PATH + "/appRoomRfloorList";
    // 房间信息
    public static final String ROOM_LIST = BASE_PATH + "/appRoomList";
    /**
     * SAVE_ORDER_TABLE_TO_BASE further down is this same path with "ToBase" appended, so the two
     * constants name different endpoints despite the shared stem.
     */
    public static final String SAVE_ORDER_TABLE = BASE_PATH + "/appSaveOrder_Table";
    //投诉列表
    public static final String COMPLAINTS_LIST = BASE_PATH + "/appComplaintsList";
    /**
     * Resolves to exactly the same string as COMPLAINTS_LIST, so either name reaches one endpoint.
     */
    public static final String COMPLAINTS_LIST_2 = BASE_PATH + "/appComplaintsList";
    //建议列表
    public static final String ADVICE_LIST = BASE_PATH + "/appAdviceList";
    /**
     * Same value as ADVICE_LIST, so both names reach one endpoint.
     */
    public static final String ADVICE_LIST_2 = BASE_PATH + "/appAdviceList";
    public static final String PINFORMATION_LIST = BASE_PATH + "/appPinformationList";

    /**
     * The query string is part of the constant, so any further parameter must be appended with
     * '&', not '?'. The two type constants differ only in the type value.
     */
    public static final String SERVICE_PARAMETER_TYPE_1 = BASE_PATH + "/ServiceparameterAction?type=1";
    public static final String SERVICE_PARAMETER_TYPE_2 = BASE_PATH + "/ServiceparameterAction?type=2";
    /**
     * Ends with an open "areaid=" parameter, so the caller concatenates the area id directly; for
     * example, id 5 gives "/APPWY/appSelectUserinfo?areaid=5".
     */
    public static final String SELECT_USER_INFO_BY_AREA = BASE_PATH + "/appSelectUserinfo?areaid=";
    /**
     * Same pattern: the "uid=" value is left empty for the caller to append.
     */
    public static final String SELECT_EMPLOYEE_BY_UID = BASE_PATH + "/appSelectEmployee?uid=";
    public static final String SAVE_PINFORMATION = BASE_PATH + "/appSavePinformation";
    public static final String SAVE_USER_MESSAGE = BASE_PATH + "/appSaveUserMessage";

    //出租房
    public static final String ROOM_RENT_LIST = BASE_PATH + "/AppRoomRentList";
    /**
     * These three park-rent paths share the "AppParkrent" stem with a capital "App", unlike the
     * lowercase "app" entries above; the string is sent exactly as written.
     */
    public static final String PARK_RENT_EXISTS =  BASE_PATH + "/AppParkrentExits";
    public static final String PARK_RENT_TYPE =  BASE_PATH + "/AppParkrentPtype";
    public static final String PARK_RENT_LIST = BASE_PATH + "/AppParkrentList";
    public static final String SELECT_WORK_PLAN = BASE_PATH + "/appSelectWorkPlan";
    public static final String SELECT_REFERENCE_LIST = BASE_PATH + "/appSelectReferenceList";
    public static final String SAVE_WORK_PLAN = BASE_PATH + "/appSaveWorkPlan";


    //智能发卡
    public static final String RENT_LIST = BASE_PATH + "/AppRentList";
    public static final String APPLICATION_SAVE = BASE_PATH + "/AppApplicationSave";
    /**
     * 用户审核流程
     */
    public static final String APPLICATION_LIST = BASE_PATH + "/AppApplicationList";
    /**
     * Both paths end in "_security", which separates them from the plain APPLICATION_LIST and
     * APPLICATION_SAVE paths.
     */
    public static final String APPLICATION_HANDLE_SECURITY = BASE_PATH + "/AppApplicationHandle_security";
    public static final String APPLICATION_DETAILS_SECURITY = BASE_PATH + "/AppApplicationDetails_security";

    public static final String STATISTICS_AREA_LIST = BASE_PATH + "/AppStatistics_AreaList";
    public static final String STATISTICS_STATUS_LIST = BASE_PATH + "/AppStatistics_StatusList";
    public static final String STATISTICS_LIST = BASE_PATH + "/AppStatistics_StatisticsList";
    public static final String STATISTICS_DETAILS = BASE_PATH + "/AppStatistics_Details";
    public static final String PUBLIC_ITEM_AREA_LIST = BASE_PATH + "/AppPublicItem_AreaList";
    public static final String PUBLIC_ITEM_ROOM_LIST_BY_UNIT = BASE_PATH + "/AppPublicItem_RoomListByUnit";
    public static final String DATE_PAY_ITEM_LIST = BASE_PATH + "/AppDatePay_ItemList";
    public static final String DATE_PAY_STATISTICS = BASE_PATH + "/AppDatePay_Statistics";
    public static final String DATE_PAY_DETAILS_LIST = BASE_PATH + "/AppDatePay_DetailsList";

    /**
     * The constant names read TABLE, but the request uses the string value, which is spelled
     * "Tabe"; anyone matching by path must use the value's spelling.
     */
    public static final String GET_CONVENIENCE_TABLE_ITEM_LIST = BASE_PATH + "/AppGetConvenienceTabeItemList";
    public static final String SAVE_CONVENIENCE_TABLE = BASE_PATH + "/AppSaveConvenienceTabe";
    public static final String GET_CONVENIENCE_TABLE_BY_JW = BASE_PATH + "/AppGetConvenienceTabeByJW";
    public static final String SP_TABLE_LIST = BASE_PATH + "/AppSp_TableList";
    public static final String SAVE_TABLE = BASE_PATH + "/AppSaveTable";
    public static final String SP_TYPE_ITEM_LIST = BASE_PATH + "/AppSp_TypeItemList";
    public static final String SELLING_GOODS_LIST = BASE_PATH + "/AppSellingGoodsList";
    public static final String SAVE_HEAD = BASE_PATH + "/AppSaveHead";
    /**
     * 读取用户头像
     */
    public static final String GET_USER_HEAD = BASE_PATH + "/AppGetUserHead";


    //获取朋友圈信息
    public static final String RELEASE_TRACK_LIST = BASE_PATH + "/AppReleaseTrackList";
    public static final String READ_CIRCLE_LIST = BASE_PATH + "/AppReadCircleList";
    public static final String DELETE_CIRCLE_LIST = BASE_PATH + "/AppDeleteCircleList";
    public static final String LIKE_ADD_LIST = BASE_PATH + "/AppLikeAddList";
    public static final String SAVE_COMMENT = BASE_PATH + "/AppSaveComment";

    //-------------------------------------------------商家平台相关-----------------------------------------------------------
    public static final String GET_CONVENIENCE_CATEGORY = BASE_PATH + "/AppGetConvenienceDaLei";
    public static final String GET_CONVENIENCE_SUBCATEGORY = BASE_PATH + "/AppGetConvenienceXiaoLei";
    public static final String GET_CONVENIENCE_BY_ITEM = BASE_PATH + "/AppGetConvenenceByItem";
    /**
     * Identical value to GET_CONVENIENCE_TABLE_BY_JW above, so both names produce one endpoint.
     */
    public static final String GET_CONVENIENCE_TABLE_BY_JW_2 = BASE_PATH + "/AppGetConvenienceTabeByJW";
    public static final String GET_ITEM_LIST = BASE_PATH + "/AppGetItemList";
    public static final String SAVE_SHOPPING_CART_LIST = BASE_PATH + "/AppSaveShoppingCarList";
    public static final String SHOPPING_CART_ADD_LIST = BASE_PATH + "/AppShoppingCarAddList";
    /**
     * Same value as SHOPPING_CART_ADD_LIST.
     */
    public static final String SHOPPING_CART_ADD_LIST_2 = BASE_PATH + "/AppShoppingCarAddList";
    public static final String GET_SHOPPING_CART_LIST = BASE_PATH + "/AppGetShopCarList";
    public static final String SAVE_ORDER = BASE_PATH + "/AppSaveOrder";
    public static final String GET_ORDER_LIST = BASE_PATH + "/AppGetOrderList";
    public static final String DELETE_ORDER = BASE_PATH + "/AppDeleteOrder";
    public static final String GET_TABLE_BY_CONDITION = BASE_PATH + "/AppGetTableByCon";
    public static final String REFRESH = BASE_PATH + "/AppRefresh";
    public static final String SAVE_ORDER_TABLE_TO_BASE = BASE_PATH + "/appSaveOrder_TableToBase";

    /**
     * Distinct from PARK_RENT_EXISTS, whose segment is "AppParkrentExits"; the value strings, not
     * the names, decide which endpoint is hit.
     */
    public static final String RENT_EXISTS =  BASE_PATH + "/AppRentExist";
}
