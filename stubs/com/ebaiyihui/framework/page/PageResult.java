// Stand-in for the company framework's PageResult, which no registry serves.
package com.ebaiyihui.framework.page;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

@Data
@AllArgsConstructor
public class PageResult<T> {
    private List<T> content;
    private long total;
    private int pageNum;
    private int pageSize;
}
