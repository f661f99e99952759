#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here (no Gradle, no Android SDK).

Run by exec-maven-plugin in generate-sources: unpacks each AAR's classes into target/classes
(test-scope AARs into target/test-classes), copies each AAR's res filtered for Debian's aapt 1,
runs aapt once over the app's and the libraries' res, keeps the library R classes as generated
sources, checks that the given R classes hold aapt's ids, and writes Robolectric's
test_config.properties.
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.gardator.anguera2103'
# R classes given as source: aapt's copies are only compared with them.
GIVEN_R = ['com/gardator/anguera2103/R.java', 'androidx/recyclerview/R.java']


def aar_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    # dependency:build-classpath writes no final newline.
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith('.aar')]


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    jar.extractall(out)


def api_level(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def filter_xml(text, folder, macros, fractions):
    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'\s*<macro name="[^"]*">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    for name in fractions:
        text = text.replace('@dimen/' + name + '<', '@fraction/' + name + '<')
    if folder.startswith('layout'):
        text = text.replace('"@id/', '"@+id/')
    return text


def copy_res(aar, out):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        macros, fractions = {}, set()
        for n in names:
            if n.startswith('res/values') and n.endswith('.xml'):
                text = z.read(n).decode('utf-8')
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                fractions.update(re.findall(r'<dimen name="([^"]+)">[\d.]+%</dimen>', text))
        while any(v.startswith('@macro/') for v in macros.values()):
            macros = {k: macros[v[7:]] if v.startswith('@macro/') else v for k, v in macros.items()}
        for n in names:
            folder = n.split('/')[1]
            if api_level(folder) >= 30:
                continue
            data = z.read(n)
            if n.endswith('.xml'):
                data = filter_xml(data.decode('utf-8'), folder, macros, fractions).encode('utf-8')
            path = os.path.join(out, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        r_txt = z.read('R.txt').decode('utf-8').strip() if 'R.txt' in z.namelist() else ''
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    return package if r_txt and names else None


def r_fields(path):
    fields, cls = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class (\w+)', line)
        if m:
            cls = m.group(1)
        m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m:
            fields[cls + '.' + m.group(1)] = int(m.group(2), 0)
    return fields


def check_given_r(gen):
    for rel in GIVEN_R:
        given, made = r_fields(os.path.join(BASE, 'src/main/java', rel)), r_fields(os.path.join(gen, rel))
        wrong = ['%s given 0x%x, aapt 0x%x' % (k, v, made[k]) for k, v in given.items() if k in made and made[k] != v]
        if wrong:
            sys.exit('%s differs from aapt (pin them in res/values/public.xml):\n  %s' % (rel, '\n  '.join(wrong)))


def main():
    main_aars = aar_list('aar-classpath.txt')
    test_aars = [a for a in aar_list('aar-test-classpath.txt') if a not in main_aars]
    classes, test_classes = os.path.join(TARGET, 'classes'), os.path.join(TARGET, 'test-classes')
    for aar in main_aars:
        unpack_classes(aar, classes)
    for aar in test_aars:
        unpack_classes(aar, test_classes)

    res_root = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    packages, res_dirs = [], []
    for aar in main_aars:
        out = os.path.join(res_root, os.path.basename(aar)[:-4])
        package = copy_res(aar, out)
        if os.path.isdir(os.path.join(out, 'res')):
            res_dirs += ['-S', os.path.join(out, 'res')]
        if package and package not in packages and package != APP_PACKAGE:
            packages.append(package)

    gen = os.path.join(TARGET, 'aapt-r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    manifest = os.path.join(BASE, 'src/main/AndroidManifest.xml')
    subprocess.run(['aapt', 'package', '-f', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
                    '-S', os.path.join(BASE, 'src/main/res')] + res_dirs +
                   ['-A', os.path.join(BASE, 'src/main/assets'), '-m', '-J', gen,
                    '--extra-packages', ':'.join(packages), '-F', apk], check=True)
    check_given_r(gen)

    sources = os.path.join(TARGET, 'generated-sources/r')
    shutil.rmtree(sources, ignore_errors=True)
    shutil.copytree(gen, sources)
    for rel in GIVEN_R:
        os.remove(os.path.join(sources, rel))

    config = os.path.join(test_classes, 'com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (apk, manifest, APP_PACKAGE))


if __name__ == '__main__':
    main()
