#!/bin/sh
# Run by Maven in generate-sources: puts the AARs' classes on the class paths and links the
# resources with Debian's aapt2 at the ids of the two committed R classes.
set -e
t=target
rm -rf $t/x $t/flat $t/gen $t/ls
mkdir -p $t/x $t/flat $t/gen $t/ls/values $t/classes $t/test-classes
libs=; pkgs=
for a in $t/aar/*.aar; do
  x=$t/x/$(basename $a .aar)
  unzip -qo $a -d $x
  [ ! -f $x/classes.jar ] || unzip -qo $x/classes.jar -d $t/classes
  if [ -n "$(ls $x/res 2>/dev/null)" ]; then
    aapt2 compile --dir $x/res -o $x.zip
    libs="$libs -R $x.zip"
  fi
  # The committed androidx.recyclerview.R is the one compiled.
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)
  [ ! -s $x/R.txt ] || [ $p = androidx.recyclerview ] || pkgs=$pkgs:$p
done
for a in $t/aar-test/*.aar; do
  unzip -qo $a classes.jar -d $t/x/test && unzip -qo $t/x/test/classes.jar -d $t/test-classes
done
rm -rf $t/classes/META-INF $t/test-classes/META-INF

# framework-res.apk is API 29 and lacks attr/lStar, which androidx.core uses: a tiny include apk.
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' >$t/ls/values/a.xml
echo '<manifest package="android"/>' >$t/ls.xml
aapt2 compile --dir $t/ls -o $t/ls.zip
aapt2 link -x -o $t/ls.apk --manifest $t/ls.xml $t/ls.zip

# Stable ids from the committed R classes; a style's _ is a . in its name.
awk '/static final class/ { t = $5 == "styleable" ? "" : $5 }
  t && /static int / { n = $4; if (t == "style") gsub(/_/, ".", n); printf "%s/%s = 0x%x\n", t, n, $6 }' \
  src/main/java/com/evrelio/iptv/R.java src/main/java/androidx/recyclerview/R.java >$t/ids.txt
sed 's/^/com.evrelio.iptv:/' $t/ids.txt >$t/stable-ids.txt

aapt2 compile --dir src/main/res -o $t/flat/app.zip
aapt2 link -o $t/app.ap_ -I /usr/share/android-framework-res/framework-res.apk -I $t/ls.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay $libs -R $t/flat/app.zip \
  --stable-ids $t/stable-ids.txt --java $t/gen --extra-packages ${pkgs#:}
rm -f $t/gen/com/evrelio/iptv/R.java $t/gen/androidx/recyclerview/R.java

# aapt2 leaves a hole for a pinned name with no resource: fail on any.
aapt2 dump resources $t/app.ap_ | awk '$1 == "resource" { print $3 " = " $2 }' >$t/table.txt
if grep -vxFf $t/table.txt $t/ids.txt; then echo "missing from the resource table" >&2; exit 1; fi
