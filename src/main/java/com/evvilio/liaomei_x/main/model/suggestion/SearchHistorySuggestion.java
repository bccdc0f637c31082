/*
 * Holds one search suggestion's text and a flag marking it as a past search, for display in a
 * floating search view, and lets it travel between Android components inside a Parcel. The String
 * constructor lowercases its input. The Parcel constructor restores the fields in the same order
 * that writeToParcel wrote them: the string first, then the flag as an int.
 */
package com.evvilio.liaomei_x.main.model.suggestion;

import android.os.Parcel;
import android.os.Parcelable;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

/**
 * 显示的搜索建议的描述。
 */

public class SearchHistorySuggestion implements SearchSuggestion {

        private String mContent;

        /**
         * 是否是历史搜索
         */
        private boolean mIsHistory = false;
        /**
         * 设置是否是历史搜索
         * @param isHistory
         */
        public void setIsHistory(boolean isHistory) {
            this.mIsHistory = isHistory;
        }
        /**
         *
         * @return 返回是否是历史搜索。
         */
        public boolean getIsHistory() {
            return this.mIsHistory;
        }
        public SearchHistorySuggestion(Parcel source) {
            this.mContent = source.readString();
            // Any non-zero int reads back as true, which matches the 1 or 0 written by
            // writeToParcel.
            this.mIsHistory = source.readInt() !=0;
        }
        public SearchHistorySuggestion(String suggestion) {
            // Lowercasing means "Hello" and "HELLO" both give the body "hello", and a null
            // suggestion throws NullPointerException. mIsHistory stays false until setIsHistory is
            // called.
            this.mContent = suggestion.toLowerCase();
        }

        @Override
        public String getBody() {
            return mContent;
        }


        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The write order must match the read order in the Parcel constructor, or the fields
            // come back misread.
            parcel.writeString(mContent);
            parcel.writeInt(mIsHistory?1:0);
        }



        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android uses this creator to rebuild instances from a Parcel, so it must stay public,
         * static and named CREATOR.
         */
        public static final Parcelable.Creator<SearchHistorySuggestion> CREATOR = new Parcelable.Creator<SearchHistorySuggestion>() {
            @Override
            public SearchHistorySuggestion createFromParcel(Parcel in) {
                return new SearchHistorySuggestion(in);
            }

            @Override
            public SearchHistorySuggestion[] newArray(int size) {
                return new SearchHistorySuggestion[size];
            }
        };
}
