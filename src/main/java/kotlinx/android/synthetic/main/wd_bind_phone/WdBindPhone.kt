package kotlinx.android.synthetic.main.wd_bind_phone

import android.app.Activity
import android.widget.TextView
import com.renvelia.collage.widget.MyEditText
import com.renvelia.collage.widget.MyHeader
import com.renvelia.collage.withdrawal.R

/* The view accessors that the Kotlin Android Extensions plugin makes for layout wd_bind_phone. */
val Activity.et_code: MyEditText get() = findViewById(R.id.et_code)
val Activity.et_phone: MyEditText get() = findViewById(R.id.et_phone)
val Activity.header: MyHeader get() = findViewById(R.id.header)
val Activity.tv_bind: TextView get() = findViewById(R.id.tv_bind)
val Activity.tv_get: TextView get() = findViewById(R.id.tv_get)
