package com.brarito.guigui.friend.bean;

import java.util.List;

/**
 * One page of a paged list, as the friend bridges assemble it from a server page.
 */
public class QueryResult<T> {
    /** 0-based index of this page */
    private int page;
    private int pageSize;
    /** number of pages the whole list has */
    private int pageCount;
    private List<T> list;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
