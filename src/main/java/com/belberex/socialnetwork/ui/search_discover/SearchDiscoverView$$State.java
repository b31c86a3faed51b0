/*
 * Records and forwards each call made on the search-and-discover screen's view contract. Each
 * override wraps its arguments in a ViewCommand and hands it to Moxy's command queue. It then
 * stops if no view is attached, or invokes the same method on each attached view. Every command is
 * built with OneExecutionStateStrategy, so a command queued while no view is attached is replayed
 * once to the next view that attaches, then dropped. The nested command classes keep the captured
 * arguments in final fields and replay them through apply. Queued commands keep call order, so
 * setData followed by removeItem while detached reach a later view in that same order.
 */
package com.belberex.socialnetwork.ui.search_discover;

import com.belberex.socialnetwork.network.response.friend.UserFriends;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.search_discovery.CategoryTag;
import com.belberex.socialnetwork.network.response.search_discovery.SearchAndDiscoveryAbstract;
import com.belberex.socialnetwork.network.response.search_discovery.SearchHistoryDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenters call these methods in place of a concrete view. The views set and the viewCommands
 * queue used in every method come from MvpViewState.
 */
public class SearchDiscoverView$$State extends MvpViewState<SearchDiscoverView> implements SearchDiscoverView {
    @Override
    public void openFoundFeeds(String newText) {
        // The command is built before the attachment check so the call is recorded even when no
        // view exists yet to receive it.
        OpenFoundFeedsCommand command = new OpenFoundFeedsCommand(newText);
        // beforeApply lets the command's strategy update the queue; with OneExecutionStateStrategy
        // it appends the command, which is what lets the call outlive a detached period.
        viewCommands.beforeApply(command);

        // With no view attached the method returns here with the command still queued; afterApply
        // is skipped, so Moxy delivers it later through the command's apply when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Attached views get the live call directly instead of through command.apply; the effect
        // is the same method with the same argument.
        for (SearchDiscoverView view : views) {
            view.openFoundFeeds(newText);
        }

        // afterApply removes the one-shot command from the queue once the views have run it, so a
        // later attach does not repeat openFoundFeeds.
        viewCommands.afterApply(command);
    }

    @Override
    public void validatedQuery(String newText) {
        // Same queue-then-dispatch sequence as openFoundFeeds; the text is not checked here, so
        // null or empty strings reach the views exactly as given.
        ValidatedQueryCommand command = new ValidatedQueryCommand(newText);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.validatedQuery(newText);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void addLoadMore(List<PostDto> moredata, int position) {
        // The command keeps the same List reference, not a copy, so changes the caller makes to
        // the list before a replay are seen when the queued command runs.
        AddLoadMoreCommand command = new AddLoadMoreCommand(moredata, position);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.addLoadMore(moredata, position);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onSearchClicked(List<SearchHistoryDto> historyDtoList) {
        // The history list is forwarded as passed; an empty list still produces a command and a
        // call on each view.
        OnSearchClickedCommand command = new OnSearchClickedCommand(historyDtoList);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.onSearchClicked(historyDtoList);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onLoadCategoryTags(List<CategoryTag> tagslist) {
        OnLoadCategoryTagsCommand command = new OnLoadCategoryTagsCommand(tagslist);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.onLoadCategoryTags(tagslist);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onLoadListAlternate() {
        // Argument-free calls still go through the queue; two such calls made while detached are
        // both queued and both replayed, because OneExecutionStateStrategy does not merge repeats.
        OnLoadListAlternateCommand command = new OnLoadListAlternateCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.onLoadListAlternate();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onHistoryDeleted() {
        OnHistoryDeletedCommand command = new OnHistoryDeletedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.onHistoryDeleted();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onHistoryDeletedIndi(SearchHistoryDto searchHistoryDto) {
        // Carries the single history entry to the views, unlike onHistoryDeleted, which passes
        // nothing.
        OnHistoryDeletedIndiCommand command = new OnHistoryDeletedIndiCommand(searchHistoryDto);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.onHistoryDeletedIndi(searchHistoryDto);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onEpisodeSearch(List<EpisodeDto> episodeDtos) {
        // Each result type has its own command, so calls made while detached for episodes, posts,
        // channels and users are replayed as separate calls in the order they were issued.
        OnEpisodeSearchCommand command = new OnEpisodeSearchCommand(episodeDtos);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.onEpisodeSearch(episodeDtos);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onPostSearch(List<PostDto> postDtos) {
        OnPostSearchCommand command = new OnPostSearchCommand(postDtos);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.onPostSearch(postDtos);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onChannelSearch(List<ChannelDto> channelDtos) {
        OnChannelSearchCommand command = new OnChannelSearchCommand(channelDtos);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.onChannelSearch(channelDtos);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onGromSearch(List<UserFriends> friendDtos) {
        // The users found are passed as UserFriends under the parameter name friendDtos, matched
        // by the command's field.
        OnGromSearchCommand command = new OnGromSearchCommand(friendDtos);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.onGromSearch(friendDtos);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setData(List<SearchAndDiscoveryAbstract> data) {
        // Comes through BaseListView; like every call here it is one-shot, so a view that attaches
        // after the data was already delivered does not receive it again.
        SetDataCommand command = new SetDataCommand(data);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.setData(data);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void clearData() {
        // Clearing is queued like any other call, so setData then clearData while detached replays
        // both, leaving the view cleared.
        ClearDataCommand command = new ClearDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.clearData();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSearchNotFound() {
        SetSearchNotFoundCommand command = new SetSearchNotFoundCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.setSearchNotFound();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDataIsEmpty() {
        SetDataIsEmptyCommand command = new SetDataIsEmptyCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void removeItem(int pos) {
        // pos is forwarded with no range check; a replayed removal applies to whatever list the
        // newly attached view holds at that moment.
        RemoveItemCommand command = new RemoveItemCommand(pos);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.removeItem(pos);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateItem(SearchAndDiscoveryAbstract item, int pos) {
        // Item and position are captured together so a replay updates the same index with the same
        // object reference.
        UpdateItemCommand command = new UpdateItemCommand(item, pos);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.updateItem(item, pos);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageResId) {
        // Overload taking a resource id; it and the String overload below use separate command
        // classes, ShowMessageCommand and ShowMessage1Command.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        // The flag is stored by value, so showProgress(true) then showProgress(false) while
        // detached replays as two calls ending with progress hidden.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // String overload of showMessage; the text goes through unchanged, including null.
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadAd() {
        // Ad requests are queued like screen calls, so a request made while detached is sent to
        // the next view once and not again.
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockScreen() {
        // Screen-switching calls, like the rest, are delivered at most once per command; a view
        // attaching after delivery will not be sent to that screen again by this class.
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The parameter keeps its capitalised name Message, and the command's field copies that
        // name.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchDiscoverView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds one openFoundFeeds call for replay; the public final field exposes the captured text
     * to code that reads the queue.
     */
    public class OpenFoundFeedsCommand extends ViewCommand<SearchDiscoverView> {
        public final String newText;

        OpenFoundFeedsCommand(String newText) {
            // The tag names the view method and the strategy class tells Moxy how to queue this
            // command; here OneExecutionStateStrategy drops it after it is applied.
            super("openFoundFeeds", OneExecutionStateStrategy.class);
            this.newText = newText;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.openFoundFeeds(newText);
        }
    }

    public class ValidatedQueryCommand extends ViewCommand<SearchDiscoverView> {
        public final String newText;

        ValidatedQueryCommand(String newText) {
            super("validatedQuery", OneExecutionStateStrategy.class);
            this.newText = newText;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.validatedQuery(newText);
        }
    }

    /**
     * Stores both arguments in the same order as the view method so a replay calls
     * addLoadMore(moredata, position) exactly as first issued.
     */
    public class AddLoadMoreCommand extends ViewCommand<SearchDiscoverView> {
        public final List<PostDto> moredata;
        public final int position;

        AddLoadMoreCommand(List<PostDto> moredata, int position) {
            super("addLoadMore", OneExecutionStateStrategy.class);
            this.moredata = moredata;
            this.position = position;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.addLoadMore(moredata, position);
        }
    }

    public class OnSearchClickedCommand extends ViewCommand<SearchDiscoverView> {
        public final List<SearchHistoryDto> historyDtoList;

        OnSearchClickedCommand(List<SearchHistoryDto> historyDtoList) {
            super("onSearchClicked", OneExecutionStateStrategy.class);
            this.historyDtoList = historyDtoList;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.onSearchClicked(historyDtoList);
        }
    }

    public class OnLoadCategoryTagsCommand extends ViewCommand<SearchDiscoverView> {
        public final List<CategoryTag> tagslist;

        OnLoadCategoryTagsCommand(List<CategoryTag> tagslist) {
            super("onLoadCategoryTags", OneExecutionStateStrategy.class);
            this.tagslist = tagslist;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.onLoadCategoryTags(tagslist);
        }
    }

    /**
     * Commands with no arguments hold only the tag and strategy; replaying one just calls the
     * method.
     */
    public class OnLoadListAlternateCommand extends ViewCommand<SearchDiscoverView> {
        OnLoadListAlternateCommand() {
            super("onLoadListAlternate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.onLoadListAlternate();
        }
    }

    public class OnHistoryDeletedCommand extends ViewCommand<SearchDiscoverView> {
        OnHistoryDeletedCommand() {
            super("onHistoryDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.onHistoryDeleted();
        }
    }

    /**
     * Holds one history entry reference; replay passes that same object to onHistoryDeletedIndi.
     */
    public class OnHistoryDeletedIndiCommand extends ViewCommand<SearchDiscoverView> {
        public final SearchHistoryDto searchHistoryDto;

        OnHistoryDeletedIndiCommand(SearchHistoryDto searchHistoryDto) {
            super("onHistoryDeletedIndi", OneExecutionStateStrategy.class);
            this.searchHistoryDto = searchHistoryDto;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.onHistoryDeletedIndi(searchHistoryDto);
        }
    }

    public class OnEpisodeSearchCommand extends ViewCommand<SearchDiscoverView> {
        public final List<EpisodeDto> episodeDtos;

        OnEpisodeSearchCommand(List<EpisodeDto> episodeDtos) {
            super("onEpisodeSearch", OneExecutionStateStrategy.class);
            this.episodeDtos = episodeDtos;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.onEpisodeSearch(episodeDtos);
        }
    }

    public class OnPostSearchCommand extends ViewCommand<SearchDiscoverView> {
        public final List<PostDto> postDtos;

        OnPostSearchCommand(List<PostDto> postDtos) {
            super("onPostSearch", OneExecutionStateStrategy.class);
            this.postDtos = postDtos;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.onPostSearch(postDtos);
        }
    }

    public class OnChannelSearchCommand extends ViewCommand<SearchDiscoverView> {
        public final List<ChannelDto> channelDtos;

        OnChannelSearchCommand(List<ChannelDto> channelDtos) {
            super("onChannelSearch", OneExecutionStateStrategy.class);
            this.channelDtos = channelDtos;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.onChannelSearch(channelDtos);
        }
    }

    /**
     * Field name friendDtos mirrors the view method's parameter even though the element type is
     * UserFriends.
     */
    public class OnGromSearchCommand extends ViewCommand<SearchDiscoverView> {
        public final List<UserFriends> friendDtos;

        OnGromSearchCommand(List<UserFriends> friendDtos) {
            super("onGromSearch", OneExecutionStateStrategy.class);
            this.friendDtos = friendDtos;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.onGromSearch(friendDtos);
        }
    }

    /**
     * The data list is held by reference; a replay hands the view the list as it stands at replay
     * time.
     */
    public class SetDataCommand extends ViewCommand<SearchDiscoverView> {
        public final List<SearchAndDiscoveryAbstract> data;

        SetDataCommand(List<SearchAndDiscoveryAbstract> data) {
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.setData(data);
        }
    }

    public class ClearDataCommand extends ViewCommand<SearchDiscoverView> {
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.clearData();
        }
    }

    public class SetSearchNotFoundCommand extends ViewCommand<SearchDiscoverView> {
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    public class SetDataIsEmptyCommand extends ViewCommand<SearchDiscoverView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    /**
     * The position is a primitive copied at call time, so it stays as passed even if the caller's
     * index variable changes afterwards.
     */
    public class RemoveItemCommand extends ViewCommand<SearchDiscoverView> {
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.removeItem(pos);
        }
    }

    /**
     * Both the item reference and its position are fixed when the command is built.
     */
    public class UpdateItemCommand extends ViewCommand<SearchDiscoverView> {
        public final SearchAndDiscoveryAbstract item;
        public final int pos;

        UpdateItemCommand(SearchAndDiscoveryAbstract item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.updateItem(item, pos);
        }
    }

    public class HideMessageCommand extends ViewCommand<SearchDiscoverView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Holds the resource id for the int overload of showMessage.
     */
    public class ShowMessageCommand extends ViewCommand<SearchDiscoverView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    /**
     * Stores the show flag; apply passes it back unchanged, so each queued command restores one on
     * or off call.
     */
    public class ShowProgressCommand extends ViewCommand<SearchDiscoverView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * The 1 suffix keeps this class distinct from ShowMessageCommand because both serve overloads
     * of showMessage; both use the same tag, showMessage.
     */
    public class ShowMessage1Command extends ViewCommand<SearchDiscoverView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class LoadAdCommand extends ViewCommand<SearchDiscoverView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<SearchDiscoverView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<SearchDiscoverView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<SearchDiscoverView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<SearchDiscoverView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<SearchDiscoverView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<SearchDiscoverView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<SearchDiscoverView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<SearchDiscoverView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<SearchDiscoverView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<SearchDiscoverView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Holds the deactivation message for onDeactivatedUser; apply passes the same string to the
     * view.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<SearchDiscoverView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(SearchDiscoverView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
