/*
 * Grid adapter showing one flag per language, where position p stands for language number p+1 in
 * MultiLanguage. The selected language gets a red border, and tapping a flag passes its number to
 * App's MultiLanguage.
 */
package com.gardator.anguera2103;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.gardator.anguera2103.utils.MultiLanguage;

class LanguageGridAdapter extends BaseAdapter {
    /**
     * Order matters: index plus one is the language number, so reordering changes which language
     * each flag selects.
     */
    int[] flags=new int[]{
            R.drawable.pt_br,
            R.drawable.es_es,
            R.drawable.en_us,
            R.drawable.ar_ae,
            R.drawable.de_de,
            R.drawable.it_it,
            R.drawable.fr_fr,
            R.drawable.uk_ua,
            R.drawable.pl_pl,
            R.drawable.ru_ru,
            R.drawable.zh_cn,
            R.drawable.ja_jp,
            R.drawable.cs_cz,
            R.drawable.ml_in,
            R.drawable.ko_kr,
            R.drawable.he_il,
            R.drawable.hr_hr
    };


    @Override
    public int getCount() {
        return flags.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the position itself, and every item id is 0.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a new view on each call without reusing convertView, and needs a live
        // MainActivity.
        View v=MainActivity.getInstance().getLayoutInflater().inflate(R.layout.lang_settings,null);
        ImageView imb=v.findViewById(R.id.imageView1);
        imb.setImageResource(flags[position]);
        // Example: selected language 3 highlights position 2, the en_us flag.
        if (position==MultiLanguage.getSelectedLanguageNo()-1)
            imb.setBackgroundResource(R.drawable.border_red);
        else
        imb.setBackgroundResource(R.drawable.transparent);



        // language is changing
        imb.setOnClickListener((view) -> {
            MultiLanguage mll=App.getLocalManageUtil();
            mll.selectLanguage(position+1);

        });

        return v;
    }
}
