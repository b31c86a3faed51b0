/*
 * Stands between DrawingPresenter and any attached DrawingView. Each view call is wrapped in a
 * command object, recorded through viewCommands, forwarded to each attached view, then reported
 * back through afterApply. Each command uses OneExecutionStateStrategy, so a call made while no
 * view is attached stays queued and is applied once when a view attaches, and a delivered call is
 * dropped. The inner command classes capture each call's arguments so apply can replay it later.
 * The same pattern covers sendResult and the methods that come from BaseView.
 */
package com.belberex.socialnetwork.ui.drawing;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DrawingView$$State extends MvpViewState<com.belberex.socialnetwork.ui.drawing.DrawingView> implements com.belberex.socialnetwork.ui.drawing.DrawingView {


	@Override
	public void sendResult(String path) {
		SendResultCommand command = new SendResultCommand(path);
		// Recording the command before the hasNotView check is what keeps a call made while
		// detached: it is stored even when the method returns early below.
		viewCommands.beforeApply(command);

		// Returning here skips afterApply, so the stored command stays queued until a view
		// attaches and it is replayed.
		if (hasNotView()) return;

		// Every attached DrawingView receives the same path, not only the first.
		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.sendResult(path);
		}

		// Under the one-execution strategy this removes the delivered command, so a later attach
		// does not receive the path a second time.
		viewCommands.afterApply(command);
	}

	@Override
	public void hideMessage() {
		HideMessageCommand command = new HideMessageCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.hideMessage();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showMessage(int messageResId) {
		ShowMessageCommand command = new ShowMessageCommand(messageResId);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.showMessage(messageResId);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showProgress(boolean show) {
		ShowProgressCommand command = new ShowProgressCommand(show);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.showProgress(show);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showMessage(String message) {
		ShowMessage1Command command = new ShowMessage1Command(message);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.showMessage(message);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void loadAd() {
		LoadAdCommand command = new LoadAdCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.loadAd();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void loadVideoAd() {
		LoadVideoAdCommand command = new LoadVideoAdCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.loadVideoAd();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showBlockScreen() {
		ShowBlockScreenCommand command = new ShowBlockScreenCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.showBlockScreen();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showEmailScreen() {
		ShowEmailScreenCommand command = new ShowEmailScreenCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.showEmailScreen();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showApprovalScreen() {
		ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.showApprovalScreen();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void updateFragmentsData() {
		UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.updateFragmentsData();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showWhyEmailScreen() {
		ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.showWhyEmailScreen();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showWhyParentPermissionScreen() {
		ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.showWhyParentPermissionScreen();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showBlockUserScreen() {
		ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.showBlockUserScreen();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showBlockUserMessage() {
		ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.showBlockUserMessage();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showMakePaymentScreen() {
		ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
		// Like the other screen commands, a call made while detached opens the payment screen once
		// on reattach.
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.showMakePaymentScreen();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void onDeactivatedUser(String Message) {
		OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (com.belberex.socialnetwork.ui.drawing.DrawingView view : views) {
			view.onDeactivatedUser(Message);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Holds the path so apply can repeat sendResult on a view attached after the original call.
	 */
	public class SendResultCommand extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		public final String path;

		SendResultCommand(String path) {
			// The string is the command's tag; OneExecutionStateStrategy makes the command
			// removable once applied instead of kept for every future attach.
			super("sendResult", OneExecutionStateStrategy.class);
			this.path = path;
		}

		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.sendResult(path);
		}
	}

	public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		HideMessageCommand() {
			super("hideMessage", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.hideMessage();
		}
	}

	public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		/**
		 * Both showMessage overloads use the tag "showMessage"; this class stores the resource id,
		 * while ShowMessage1Command stores the text.
		 */
		public final int messageResId;

		ShowMessageCommand(int messageResId) {
			super("showMessage", OneExecutionStateStrategy.class);
			this.messageResId = messageResId;
		}

		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.showMessage(messageResId);
		}
	}

	public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		/**
		 * Stores the flag so replay shows or hides progress exactly as the original call asked.
		 */
		public final boolean show;

		ShowProgressCommand(boolean show) {
			super("showProgress", OneExecutionStateStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.showProgress(show);
		}
	}

	public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		public final String message;

		ShowMessage1Command(String message) {
			super("showMessage", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.showMessage(message);
		}
	}

	/**
	 * From here on, the argument-free commands differ only in their tag and the single view method
	 * apply calls.
	 */
	public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		LoadAdCommand() {
			super("loadAd", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.loadAd();
		}
	}

	public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		LoadVideoAdCommand() {
			super("loadVideoAd", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.loadVideoAd();
		}
	}

	public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		ShowBlockScreenCommand() {
			super("showBlockScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.showBlockScreen();
		}
	}

	public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		ShowEmailScreenCommand() {
			super("showEmailScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.showEmailScreen();
		}
	}

	public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		ShowApprovalScreenCommand() {
			super("showApprovalScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.showApprovalScreen();
		}
	}

	public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		UpdateFragmentsDataCommand() {
			super("updateFragmentsData", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.updateFragmentsData();
		}
	}

	public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		ShowWhyEmailScreenCommand() {
			super("showWhyEmailScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.showWhyEmailScreen();
		}
	}

	public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		ShowWhyParentPermissionScreenCommand() {
			super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.showWhyParentPermissionScreen();
		}
	}

	public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		ShowBlockUserScreenCommand() {
			super("showBlockUserScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.showBlockUserScreen();
		}
	}

	public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		ShowBlockUserMessageCommand() {
			super("showBlockUserMessage", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.showBlockUserMessage();
		}
	}

	public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		ShowMakePaymentScreenCommand() {
			super("showMakePaymentScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.showMakePaymentScreen();
		}
	}

	public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.drawing.DrawingView> {
		public final String Message;

		OnDeactivatedUserCommand(String Message) {
			super("onDeactivatedUser", OneExecutionStateStrategy.class);
			this.Message = Message;
		}

		/**
		 * apply passes the stored Message to onDeactivatedUser on whichever view is attached when
		 * the command runs.
		 */
		@Override
		public void apply(com.belberex.socialnetwork.ui.drawing.DrawingView mvpView) {
			mvpView.onDeactivatedUser(Message);
		}
	}
}
