/*
 * Links the drawer fragment's layout to its view fields and its click handler. bind looks up each
 * required view by id in source and stores the four views the fragment keeps as fields. It then
 * gives twelve views a debouncing listener, and every one of those listeners calls the same
 * target.onClick, which tells them apart by view id. unbind clears only the four stored fields.
 * bind can only succeed once the layout holding all these ids has been inflated.
 */
package com.mitaza.taxi.user.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitaza.taxi.user.R;

// Generated code from Butter Knife. Do not modify!
public class MainNavFragment$$ViewBinder<T extends com.mitaza.taxi.user.ui.fragment.MainNavFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from source, and its description string names the
   * field or method for the error. Every id below must therefore exist in the inflated drawer
   * layout.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // iv_head is both a field and a click target, so this one lookup is cast into ivHead and then
    // given a listener.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    // The debouncing listener ignores further clicks on any debounced view until a runnable it
    // posts to the view re-enables clicking, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The next three views become fields only and get no listener.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_agent_level, "field 'tvAgentLevel'");
    target.tvAgentLevel = finder.castView(view, R.id.tv_agent_level, "field 'tvAgentLevel'");
    view = finder.findRequiredView(source, R.id.ll_agent_level, "field 'llAgentLevel'");
    target.llAgentLevel = finder.castView(view, R.id.ll_agent_level, "field 'llAgentLevel'");
    // From here on the views are click targets only and are not stored on the fragment, so unbind
    // has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.ll_my_order, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_wallet, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_settings, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_settings1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_settings2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_settings3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_record, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_service, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_agent, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_settings_law, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * ButterKnife.unbind, called from the fragment's onDestroyView, reaches this method and nulls
   * the view fields so the fragment keeps no references to the destroyed views.
   */
  @Override
  public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.tvAgentLevel = null;
    target.llAgentLevel = null;
  }
}
