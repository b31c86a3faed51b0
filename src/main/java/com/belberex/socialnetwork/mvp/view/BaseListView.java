/*
 * Declares the calls a list presenter makes on its screen; each one uses the one-execution
 * strategy, so the view state delivers it once and does not replay it when a view reattaches.
 */
package com.belberex.socialnetwork.mvp.view;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface BaseListView<T> extends BaseView {

	@StateStrategyType(OneExecutionStateStrategy.class)
	void setData(List<T> data);

	@StateStrategyType(OneExecutionStateStrategy.class)
	void clearData();

	@StateStrategyType(OneExecutionStateStrategy.class)
	void setDataIsEmpty();

	@StateStrategyType(OneExecutionStateStrategy.class)
	void setSearchNotFound();

	@StateStrategyType(OneExecutionStateStrategy.class)
	void updateItem(T postDto, int position);

	@StateStrategyType(OneExecutionStateStrategy.class)
	void removeItem(int index);

}
