[
  "https://i.pinimg.com/736x/b2/f5/ba/b2f5babb616fa0a0cd83355eae33f081.jpg"
]
