/*
 * Parses one page of message/list into its page information and its entries. Gson fills the
 * fields, so a missing dataList stays null rather than empty.
 */
package io.dcloud.H5CC2A371.bean;

import java.util.List;

/**
 * 通航信息分页列表
 */
public class MsgListBean {
    private PageBean page;
    private List<DataListBean> dataList;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Also used by JGBean for the page data of jg/list; only total is kept.
     */
    public static class PageBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }

    public static class DataListBean {
        private String id;
        private String title;
        private String addTimeString;
        private String androidContent;
        private int status;//0 未读

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddTimeString() {
            return addTimeString;
        }

        public String getAndroidContent() {
            return androidContent;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Lets the app change an entry's read state locally, for example away from 0, without
         * fetching the list again.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
