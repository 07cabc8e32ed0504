/*
 * Parses one page of jg/list. The total comes in the PageBean shared with MsgListBean, and each
 * entry gives a title, content and a display time string, all filled by Gson.
 */
package io.dcloud.H5CC2A371.bean;

import java.util.List;

/**
 * 极光推送消息分页列表
 */
public class JGBean {
    private MsgListBean.PageBean page;
    private List<DataListBean> dataList;

    public MsgListBean.PageBean getPage() {
        return page;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String title;
        private String content;
        private String addTimeString;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddTimeString() {
            return addTimeString;
        }
    }
}
