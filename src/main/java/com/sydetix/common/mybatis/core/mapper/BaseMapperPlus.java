/*
 * Extends MyBatis-Plus BaseMapper with queries that return view objects of type V, copied property
 * by property from entity rows, plus a row-by-row batch insert. The view class is resolved at call
 * time from the second generic argument that the mapper implementation declares.
 */
package com.sydetix.common.mybatis.core.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.sydetix.common.core.utils.BeanCopyUtils;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.springframework.core.GenericTypeResolver;

/**
 * 自定义 Mapper 接口：在 BaseMapper 之上加视图对象查询与批量新增
 *
 * @param <T> table 实体泛型
 * @param <V> vo 泛型
 */
@SuppressWarnings("unchecked")
public interface BaseMapperPlus<T, V> extends BaseMapper<T> {

    default Class<V> currentVoClass() {
        // Index 1 is V because BaseMapperPlus<T, V> lists T first; the runtime mapper class must
        // bind both type arguments.
        return (Class<V>) GenericTypeResolver.resolveTypeArguments(this.getClass(), BaseMapperPlus.class)[1];
    }

    default List<T> selectList() {
        return selectList(new QueryWrapper<>());
    }

    /**
     * 逐条新增，在调用方的事务内进行
     */
    default void insertBatch(Collection<T> entityList) {
        // Issues one insert statement per element; an empty collection inserts nothing.
        entityList.forEach(this::insert);
    }

    default V selectVoById(Serializable id) {
        return BeanCopyUtils.copy(selectById(id), currentVoClass());
    }

    default List<V> selectVoList(Wrapper<T> wrapper) {
        return BeanCopyUtils.copyList(selectList(wrapper), currentVoClass());
    }

    default <P extends IPage<V>> P selectVoPage(IPage<T> page, Wrapper<T> wrapper) {
        // Passing the page lets the pagination interceptor limit the query and fill the page
        // total, which the next line reads, so this call must come first.
        List<T> list = selectList(page, wrapper);
        // The view page carries over current, size and total from the entity page; its records are
        // replaced on the next line.
        IPage<V> voPage = new Page<>(page.getCurrent(), page.getSize(), page.getTotal());
        voPage.setRecords(BeanCopyUtils.copyList(list, currentVoClass()));
        return (P) voPage;
    }
}
