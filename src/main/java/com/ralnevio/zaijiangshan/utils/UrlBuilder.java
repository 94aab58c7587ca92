/*
 * Builds web page URLs for app content and adds an scode parameter signed from a user id when one
 * is present. Most getters format a fixed page address with the content id under accid=85. They
 * then add &scode= plus SignUtils.getSignCode(uid) only for a non-empty uid, so logged-out users
 * get the unsigned URL. The signature is derived from uid or the login bean's id, never from the
 * content id.
 */
package com.ralnevio.zaijiangshan.utils;

import com.ralnevio.zaijiangshan.data.LoginBean;

public class UrlBuilder {

    /**
     * Appends with & rather than ?, so url must already carry a query string; a null bean or empty
     * id returns url untouched.
     */
    public static String appendScodeWithLogin(String url, LoginBean loginBean) {
        if (loginBean == null || StringUtils.isEmpty(loginBean.id)) {
            return url;
        } else {
            return url + "&scode=" + SignUtils.getSignCode(loginBean.id);
        }
    }

    /**
     * Gives the same result as appendScodeWithLogin for every input.
     */
    public static String appendLoginScode(String url, LoginBean loginBean) {
        if (loginBean == null || StringUtils.isEmpty(loginBean.id)) {
            return url;
        } else {
            return url + "&scode=" + SignUtils.getSignCode(loginBean.id);
        }
    }

    /**
     * 返回空字符串当uid为空
     */
    public static String getMyLuckMoneysUrl(String uid) {
        if (StringUtils.isEmpty(uid)) {
            return "";
        }
        // Here the uid fills the query itself and also feeds the signature.
        String url = String.format("http://www.portal.example/wweb_8/myluck_moneys.php?accid=85&uid=%s", uid);
        url += "&scode=" + SignUtils.getSignCode(uid);
        return url;
    }

    /**
     * uid only decides on and signs the scode, while id goes into the page query; a null id is
     * formatted by %s as the text null.
     */
    public static String getYellowUrl(String id, String uid) {
        if (StringUtils.isEmpty(uid)){
            return String.format("http://www.portal.example/wweb_8/yellow.php?accid=85&id=%s", id);
        }else{
            return String.format("http://www.portal.example/wweb_8/yellow.php?accid=85&id=%s", id)+"&scode=" + SignUtils.getSignCode(uid);
        }
       
    }
    
    /**
     * The signed and unsigned branches repeat the same address, so changing the page means
     * changing both.
     */
    public static String getProductUrl(String id, String uid) {
        if (StringUtils.isEmpty(uid)){
            return String.format("http://www.portal.example/wweb_8/product.php?accid=85&id=%s", id);
        }else{
            return String.format("http://www.portal.example/wweb_8/product.php?accid=85&id=%s", id)+"&scode=" + SignUtils.getSignCode(uid);
        }
       
    }
    

    public static String getLuckMoneysDetailUrl(String id, String uid) {
        
        if (StringUtils.isEmpty(uid)){
            return String.format("http://www.portal.example/wweb_8/luck_moneys_detail.php?accid=85&id=%s", id);
        }else{
            return String.format("http://www.portal.example/wweb_8/luck_moneys_detail.php?accid=85&id=%s", id)+"&scode=" + SignUtils.getSignCode(uid);
        }
    }

    /**
     * 获取1元商品详情的WebUrl
     */
    public static String getProductDetailUrl(String pid, String tid, String uid) {
        if (StringUtils.isEmpty(uid)){
            // Positional %1$s and %2$s place pid then tid, so pid 3 and tid 9 give pid=3&tid=9.
            return String.format("http://www.portal.example/wweb_8/1yuan_products_detail.php?accid=85&pid=%1$s&tid=%2$s", pid, tid);
        }else{
            return String.format("http://www.portal.example/wweb_8/1yuan_products_detail.php?accid=85&pid=%1$s&tid=%2$s", pid, tid)+"&scode=" + SignUtils.getSignCode(uid);
        }
    }

    public static String getHouseUrl(String id, String uid) {

        if (StringUtils.isEmpty(uid)) {
            return String.format("http://www.portal.example/wweb_8/house.php?accid=85&id=%s", id);
        } else {
            return String.format("http://www.portal.example/wweb_8/house.php?accid=85&id=%s", id) + "&scode=" + SignUtils.getSignCode(uid);
        }
    }

    public static String getShareUrl(String id, String uid) {
        if (StringUtils.isEmpty(uid)) {
            return String.format("http://www.portal.example/wweb_8/share.php?accid=85&id=%s", id);
        } else {
            return String.format("http://www.portal.example/wweb_8/share.php?accid=85&id=%s", id) + "&scode=" + SignUtils.getSignCode(uid);
        }
    }

    /**
     * The shop and outshop pages differ only by page name and follow the same uid rule.
     */
    public static String getShopUrl(String id, String uid) {
        if (StringUtils.isEmpty(uid)) {
            return String.format("http://www.portal.example/wweb_8/shop.php?accid=85&id=%s", id);
        } else {
            return String.format("http://www.portal.example/wweb_8/shop.php?accid=85&id=%s", id) + "&scode=" + SignUtils.getSignCode(uid);
        }
    }

    public static String getOutShopUrl(String id, String uid) {
        if (StringUtils.isEmpty(uid)) {
            return String.format("http://www.portal.example/wweb_8/outshop.php?accid=85&id=%s", id);
        } else {
            return String.format("http://www.portal.example/wweb_8/outshop.php?accid=85&id=%s", id) + "&scode=" + SignUtils.getSignCode(uid);
        }
    }

    /**
     * 获取1元商品评论的WebUrl
     */
    public static String getProductCommentUrl(String id, String uid) {
        if (StringUtils.isEmpty(uid)){
            return String.format("http://www.portal.example/wweb_8/1yuan_products_comment.php?accid=85&id=%s", id);
        }else{
            return String.format("http://www.portal.example/wweb_8/1yuan_products_comment.php?accid=85&id=%s", id)+"&scode=" + SignUtils.getSignCode(uid);
        }
    }

    /**
     * Example: id 7 with a null uid returns the news page with id=7 and no scode; with uid 12 it
     * appends &scode= and the sign code of 12.
     */
    public static String getNewsUrl(String id, String uid) {
        
        if (StringUtils.isEmpty(uid)){
            return String.format("http://www.portal.example/wweb_8/news.php?accid=85&id=%s", id);
        }else{
            return String.format("http://www.portal.example/wweb_8/news.php?accid=85&id=%s", id)+"&scode=" + SignUtils.getSignCode(uid);
        }
       
    }
}
